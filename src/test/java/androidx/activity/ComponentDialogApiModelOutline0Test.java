/*
 * Runs under Robolectric, with the test application as Context, and checks
 * ComponentDialogApiModelOutline0's static helpers. Most tests build a platform object from given
 * arguments and read those arguments back from it. Others check that setColorMode writes the
 * Configuration field, and that the dialog helpers return the dialog's own back dispatcher and
 * cast a callback unchanged.
 */
package androidx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobWorkItem;
import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.session.MediaSession;
import android.net.Uri;
import android.util.Size;
import android.window.OnBackInvokedCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentDialogApiModelOutline0Test {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void factoriesBuildPlatformObjectsFromTheirArguments() {
        // The channel must keep its id, name and importance exactly as they were passed in.
        NotificationChannel channel = ComponentDialogApiModelOutline0.newNotificationChannel(
                "balance", "Balance", NotificationManager.IMPORTANCE_LOW);
        assertEquals("balance", channel.getId());
        assertEquals("Balance", channel.getName());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());

        SliceSpec spec = ComponentDialogApiModelOutline0.newSliceSpec("list", 2);
        assertEquals("list", spec.getType());
        assertEquals(2, spec.getRevision());
        Uri uri = Uri.parse("content://com.alnoto.ncell/balance");
        // The builder gets the slice's URI and spec, so the built slice returns the same spec
        // instance.
        Slice.Builder builder = ComponentDialogApiModelOutline0.newSliceBuilder(uri, spec);
        Slice slice = builder.build();
        assertEquals(uri, slice.getUri());
        assertSame(spec, slice.getSpec());
        // A builder copied from another builds a slice whose URI extends the parent's URI, so only
        // the prefix is checked.
        assertTrue(ComponentDialogApiModelOutline0.copySliceBuilder(builder).build().getUri().toString()
                .startsWith(uri.toString()));

        Intent intent = new Intent("com.alnoto.ncell.ACTION_REFRESH");
        // assertSame shows the work item holds the given Intent itself, not a copy.
        assertSame(intent, ComponentDialogApiModelOutline0.newJobWorkItem(intent).getIntent());

        // The null third argument is accepted; the session's controller reports the app's own
        // package.
        MediaSession session = ComponentDialogApiModelOutline0.newMediaSession(context, "player", null);
        assertEquals(context.getPackageName(), session.getController().getPackageName());

        OutputConfiguration output = ComponentDialogApiModelOutline0.newOutputConfiguration(
                new Size(640, 480), SurfaceTexture.class);
        // Made from a size and a surface class, with no surface yet, the configuration is deferred
        // and keeps the 640 by 480 size.
        assertTrue(output.isDeferredConfiguration());
        assertEquals(new Size(640, 480), output.getConfiguredSize());

        // The builder is given an id only, so the short label is set before build and the built
        // shortcut must keep that id.
        assertEquals("balance", ComponentDialogApiModelOutline0.newShortcutInfoBuilder(context, "balance")
                .setShortLabel("Balance").build().getId());
    }

    @Test
    public void setColorModeChangesTheConfiguration() {
        Configuration configuration = new Configuration();
        ComponentDialogApiModelOutline0.setColorMode(configuration, Configuration.COLOR_MODE_HDR_YES);
        assertEquals(Configuration.COLOR_MODE_HDR_YES, configuration.colorMode);
    }

    @Test
    public void backCallbacksAndDispatcher() {
        ComponentDialog dialog = new ComponentDialog(context);
        // The dispatcher helper must return the dialog's own dispatcher instance.
        assertSame(dialog.getOnBackInvokedDispatcher(), ComponentDialogApiModelOutline0.dispatcherOf(dialog));

        OnBackInvokedCallback callback = () -> { };
        assertSame(callback, ComponentDialogApiModelOutline0.toOnBackInvokedCallback(callback));
        // The callback helper only casts its argument, so a plain Object fails with
        // ClassCastException instead of being wrapped.
        assertThrows(ClassCastException.class, () -> ComponentDialogApiModelOutline0.toOnBackInvokedCallback(new Object()));
    }
}
