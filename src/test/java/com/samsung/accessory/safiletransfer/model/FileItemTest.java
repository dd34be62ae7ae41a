/*
 * Checks that FileItem.toJson writes the id, path, file URI and accepted flag under the keys id,
 * path, fileuri and accepted, and that a null path leaves no path key at all.
 */
package com.samsung.accessory.safiletransfer.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FileItemTest {

    @Test
    public void toJsonHoldsIdPathUriAndAccepted() throws Exception {
        JSONObject json = new FileItem(7, "/sdcard/balance.png", "content://files/7", true).toJson();

        assertEquals(7, json.getInt("id"));
        assertEquals("/sdcard/balance.png", json.getString("path"));
        assertEquals("content://files/7", json.getString("fileuri"));
        assertEquals(true, json.getBoolean("accepted"));
        // With a null path, the JSON has no "path" key at all, instead of holding a null value.
        assertFalse(new FileItem(8, null, "content://files/8", false).toJson().has("path"));
    }
}
