/*
 * Holds one file-transfer entry, made of an id, a path, a URI and an accepted flag, and serialises
 * it to a JSONObject.
 */
package com.samsung.accessory.safiletransfer.model;

import org.json.JSONException;
import org.json.JSONObject;

public final class FileItem {
    private boolean accepted;
    private String fileUri;
    private int id;
    private String path;

    public FileItem() {
    }

    public FileItem(int id, String path, String uri, boolean accepted) {
        this.id = id;
        this.path = path;
        this.accepted = accepted;
        this.fileUri = uri;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject json_obj = new JSONObject();
        json_obj.put("id", this.id);
        json_obj.put("path", this.path);
        // The URI goes under the lower-case key "fileuri". With org.json, putting a null path or
        // URI removes that key rather than storing a null.
        json_obj.put("fileuri", this.fileUri);
        json_obj.put("accepted", this.accepted);
        return json_obj;
    }
}
