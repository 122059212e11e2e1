/*
 * Inflates every file found under src/main/res/layout with the AppTheme style. It fails if there
 * are 100 or fewer files, or if any inflation throws.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {
    @Test
    public void everyLayoutOfTheAppInflates() throws Exception {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the test run's working directory; listFiles returns null if that
        // folder is absent, which the next assert catches.
        File[] files = new File("src/main/res/layout").listFiles();
        assertNotNull(files);
        assertTrue(files.length > 100);
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            // Each file name minus .xml must be a field of R.layout, otherwise getField throws
            // NoSuchFieldException and the test fails.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                assertNotNull(inflater.inflate(id, new FrameLayout(context), false));
            } catch (RuntimeException e) {
                // Wrapping the failure puts the broken layout's name in the report.
                throw new AssertionError("layout " + name, e);
            }
        }
    }
}
