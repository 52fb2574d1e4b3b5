package com.belsatra.weixiao15748.controller.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A server file's local copy is found again from its URL, its name or its local path. */
@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void localPathOfUrlIsNamedAfterTheUrlAndMapsToItself() throws Exception {
        String path = FileUtils.getLocalPath("http://127.0.0.1/upload/voice/a1.amr");
        assertTrue(path, path.endsWith("/a1.amr"));
        assertEquals(path, FileUtils.getLocalPath(path));
        assertFalse(FileUtils.isFileExists("a1.amr"));

        new FileOutputStream(path).close();

        assertTrue(FileUtils.isFileExists("a1.amr"));
        assertTrue(FileUtils.isFileExists(path));
    }
}
