package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

public class IntegrationToolTest {

    private static void file(File root, String path) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), path.getBytes("UTF-8"));
    }

    @Test
    public void okCopiesMainAndTickedPlatformsOnly() throws Exception {
        File dir = Files.createTempDirectory("sdk").toFile();
        file(dir, "main/libs/core.jar");
        file(dir, "main/res/values/strings.xml");
        file(dir, "platforms/tumblr/libs/tumblr.jar");
        file(dir, "platforms/whatsapp/res/drawable/wa.png");
        file(dir, "platforms/qq_qzone/libs/qq.jar");
        String oldDir = System.getProperty("user.dir");
        System.setProperty("user.dir", dir.getPath());
        try {
            IntegrationTool tool = new IntegrationTool();
            assertTrue(tool.tumblrCheckBox.getParent() != null);
            tool.qqCheckBox.doClick();
            tool.qqSimpleCheckBox.doClick();
            assertFalse(tool.qqCheckBox.isSelected());
            tool.qqSimpleCheckBox.doClick();
            tool.tumblrCheckBox.doClick();
            tool.whatsappCheckBox.doClick();
            tool.mouseClicked(new MouseEvent(tool.okButton, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
            tool.frame.dispose();
        } finally {
            System.setProperty("user.dir", oldDir);
        }
        File out = new File(dir, "umeng_integratetool_result");
        assertTrue(new File(out, "libs/core.jar").isFile());
        assertTrue(new File(out, "res/values/strings.xml").isFile());
        assertTrue(new File(out, "libs/tumblr.jar").isFile());
        assertTrue(new File(out, "res/drawable/wa.png").isFile());
        assertFalse(new File(out, "libs/qq.jar").exists());
        assertEquals(2, new File(out, "libs").list().length);
    }

    @Test
    public void okReadsThePickedSdkFolderAndWritesUnderThePickedOutputFolder() throws Exception {
        File sdk = Files.createTempDirectory("sdk").toFile();
        File output = Files.createTempDirectory("output").toFile();
        file(sdk, "main/libs/core.jar");
        IntegrationTool tool = new IntegrationTool();
        tool.sdkPathArea.setText(sdk.getPath());
        tool.outputPathArea.setText(output.getPath());
        tool.mouseClicked(new MouseEvent(tool.okButton, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        tool.frame.dispose();
        assertTrue(new File(output, "umeng_integratetool_result/libs/core.jar").isFile());
    }
}
