/*
 * Builds a window of share-platform checkboxes, an IDE choice and two path areas, and on the ok
 * button copies files from an SDK tree into one result folder. The constructor wires every
 * control. A click on either path area opens a directory chooser and writes the chosen path back
 * into that area. A click on ok reads both areas, creates the result folder and hands off to
 * integrateSdks, which first copies the SDK's main libs and res, then each checked platform's
 * folders under platforms in a fixed order, all through copyRecursive. Six pair listeners keep a
 * full variant and its simple variant from both being left checked by a click.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * Swing window that copies the chosen share platforms' libs, res, src and jniLibs folders from an
 * SDK tree into one result folder under the chosen output folder, or the working directory.
 */
public class IntegrationTool implements MouseListener{

    /**
     * The single window: its content pane gets the checkbox grid at NORTH, the IDE radios at
     * CENTER and the ok button at SOUTH.
     */
    JFrame frame = new JFrame("友盟分享集成工具");
    Button okButton;
    /**
     * Each full box pairs with a simple box; the pair listeners uncheck the partner when one is
     * checked, so a click cannot leave both of a pair checked.
     */
    JCheckBox qqCheckBox, weixinCheckBox, sinaCheckBox, qqSimpleCheckBox, weixinSimpleCheckBox, sinaSimpleCheckBox;
    JCheckBox laiwangCheckBox, smsCheckBox, emailCheckBox, renrenCheckBox, doubanCheckBox, facebookCheckBox,
    		 twitterCheckBox, yixinCheckBox, instagramCheckBox, pinterestCheckBox, evernoteCheckBox,  ynoteCheckBox, foursquareCheckBox,
    		 linkinCheckBox, whatsappCheckBox, flickerCheckBox, kakaoCheckBox, tumblrCheckBox, tencentWeiboCheckBox, lineCheckBox,
    		 googlePlusCheckBox, alipayCheckBox;
    
    /**
     * Both areas start with fixed prompt text, and mouseClicked compares against that same text to
     * tell whether a path was picked, so changing one string means changing the other too.
     */
    JTextArea sdkPathArea, outputPathArea;
    /**
     * Only eclipseRadio is ever read, and only to decide where sina's jniLibs folder is copied.
     */
    JRadioButton androidStudioRadio, eclipseRadio;
    ButtonGroup radioGroup;
    /**
     * Output base, reset on every ok click: the working directory, replaced by outputPathArea's
     * text when a folder was picked.
     */
    private String projectDir;
	
	public static void main(String[] args) {
		IntegrationTool sdkIntegrationTool = new IntegrationTool();
		
		sdkIntegrationTool.show();
		
	}
	
	public IntegrationTool() {
		
		Container contentPane = frame.getContentPane();
		// Closing the window ends the whole process.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		
		// An AWT Button with a MouseListener rather than an ActionListener, so only mouse clicks
		// reach mouseClicked, which matches the source by identity.
		okButton = new Button("ok");
		okButton.addMouseListener(this);
		
		qqCheckBox = new JCheckBox("qq");
		// Each of the three pairs gets one listener per box, and each listener holds this tool so
		// it can reach the partner box.
		qqCheckBox.addActionListener(new QqMutexListener(this));
		weixinCheckBox = new JCheckBox("微信");
		weixinCheckBox.addActionListener(new WeixinMutexListener(this));
		sinaCheckBox = new JCheckBox("新浪");
		sinaCheckBox.addActionListener(new SinaMutexListener(this));
		
		qqSimpleCheckBox = new JCheckBox("qq精简版");
		qqSimpleCheckBox.addActionListener(new QqSimpleMutexListener(this));
		weixinSimpleCheckBox = new JCheckBox("微信精简版");
		weixinSimpleCheckBox.addActionListener(new WeixinSimpleMutexListener(this));
		sinaSimpleCheckBox = new JCheckBox("新浪精简版");
		sinaSimpleCheckBox.addActionListener(new SinaSimpleMutexListener(this));
		
		// These boxes have no listener; integrateSdks just reads their state when ok is clicked.
		laiwangCheckBox = new JCheckBox("来往");
		smsCheckBox = new JCheckBox("短信");
		emailCheckBox = new JCheckBox("电子邮件");
		renrenCheckBox = new JCheckBox("人人网");
		doubanCheckBox = new JCheckBox("豆瓣网");
		facebookCheckBox = new JCheckBox("facebook");
		twitterCheckBox = new JCheckBox("推特");
		yixinCheckBox = new JCheckBox("易信");
		instagramCheckBox = new JCheckBox("instagram");
		pinterestCheckBox = new JCheckBox("pinterest");
		evernoteCheckBox = new JCheckBox("印象笔记");
		ynoteCheckBox = new JCheckBox("有道云笔记");
		foursquareCheckBox = new JCheckBox("foursquare");
		linkinCheckBox = new JCheckBox("领英");
		whatsappCheckBox = new JCheckBox("whatsapp");
		flickerCheckBox = new JCheckBox("flicker");
		kakaoCheckBox = new JCheckBox("kakao");
		tumblrCheckBox = new JCheckBox("tumblr");
		tencentWeiboCheckBox = new JCheckBox("腾讯微博");
		lineCheckBox = new JCheckBox("line");
		googlePlusCheckBox = new JCheckBox("g+");
		alipayCheckBox = new JCheckBox("阿里");
		
		
		sdkPathArea = new JTextArea("sdk路径");
		// Both areas send clicks to mouseClicked, which opens a directory chooser and replaces the
		// area's text with the chosen path.
		sdkPathArea.addMouseListener(this);
		
		outputPathArea = new JTextArea("文件输出路径");
		outputPathArea.addMouseListener(this);
		
		
		sdkPathArea.setSize(600, 80);
		sdkPathArea.setBackground(Color.WHITE);
		outputPathArea.setBackground(Color.WHITE);
		outputPathArea.setSize(600, 80);
		
		
		Panel panel = new Panel();
		// With a non-zero row count GridLayout ignores the column count: 28 boxes over 3 rows
		// gives (28 + 3 - 1) / 3 = 10 columns, the last row holding 8.
		panel.setLayout(new GridLayout(3,3));
		panel.setSize(600, 300);
		panel.add(qqCheckBox);
		panel.add(qqSimpleCheckBox);
		
		panel.add(weixinCheckBox);
		panel.add(weixinSimpleCheckBox);
		
		panel.add(sinaCheckBox);
		panel.add(sinaSimpleCheckBox);
		
		panel.add(alipayCheckBox);
		panel.add(renrenCheckBox);
		panel.add(tencentWeiboCheckBox);
		panel.add(doubanCheckBox);
		panel.add(laiwangCheckBox);
		panel.add(smsCheckBox);
		panel.add(emailCheckBox);
		
		panel.add(evernoteCheckBox);
		panel.add(facebookCheckBox);
		panel.add(twitterCheckBox);
		panel.add(tumblrCheckBox);
		panel.add(yixinCheckBox);
		panel.add(ynoteCheckBox);
		panel.add(kakaoCheckBox);
		panel.add(whatsappCheckBox);
		panel.add(lineCheckBox);
		panel.add(linkinCheckBox);
		panel.add(googlePlusCheckBox);
		panel.add(flickerCheckBox);
		panel.add(instagramCheckBox);
		panel.add(pinterestCheckBox);
		panel.add(foursquareCheckBox);
		
		
		
		Panel idePanel = new Panel();
		idePanel.setLayout(new GridLayout(1,2));
		// Android Studio starts selected, and the group keeps exactly one of the two selected.
		androidStudioRadio = new JRadioButton("android studio", true);
		eclipseRadio = new JRadioButton("eclipse", false);
		radioGroup = new ButtonGroup();
		radioGroup.add(eclipseRadio);
		radioGroup.add(androidStudioRadio);
		idePanel.add(eclipseRadio);
		idePanel.add(androidStudioRadio);
		Panel buttonPanel = new Panel();
		okButton.setSize(150, 70);
		buttonPanel.add(okButton);
		contentPane.add(panel,BorderLayout.NORTH);
		contentPane.add(idePanel, BorderLayout.CENTER);
		contentPane.add(buttonPanel, BorderLayout.SOUTH);
		frame.setSize(800, 600);
	}
	
	public void show() {
		frame.setVisible(true);
	}
	
	/**
	 * Mirrors src into dest, walking parents before children. Directories are made with mkdir,
	 * which creates only the last level, so dest's parent must already exist. A src that is
	 * neither a directory nor a file, such as a missing path, does nothing. This is how a platform
	 * without a src or jniLibs folder is passed over without any error.
	 */
	private void copyRecursive(File src, File dest) throws IOException{
		//Check if the source is a directory
		if(src.isDirectory()){
			//Check if destination directory is exists
			if(!dest.exists()){
				//create directory in destination
				dest.mkdir();
			}
			//list all files and subdirectories 
			//from source directory...
			String[] files = src.list();
			//iterate and call this method recursively...
			for (int i = 0; i < files.length; i++) {
				// The same name is used under both trees, so the relative layout below src is kept
				// in dest.
				File srcFile = new File(src, files[i]);
				File destFile = new File(dest, files[i]);
				copyRecursive(srcFile, destFile);
			}
		}else if(src.isFile()){
			//Using input and output stream to write the file
			InputStream in = new FileInputStream(src);
			// FileOutputStream truncates an existing dest, so when two copies ship a file at the
			// same path, the one copied later in integrateSdks wins.
			OutputStream out = new FileOutputStream(dest);
			
			byte[] buffer = new byte[1024];
			int length;
			// read returns -1 at end of file, which ends the loop, and each pass writes only the
			// count actually read; for example, a 2500-byte file goes out as 1024, 1024 and 452.
			while((length = in.read(buffer)) > 0){
				out.write(buffer, 0, length);
			}
			
			in.close();
			out.close();
		}
	}
	
	/**
	 * Every copy goes into one of four shared targets under projectDir/umeng_integratetool_result,
	 * so the order of the branches below decides which file wins a name clash. mouseClicked
	 * creates that result folder first, so the one-level mkdir in copyRecursive can create res,
	 * libs, src and jniLibs. Each block has its own try: an IOException is printed, the rest of
	 * that block is skipped, and the next block still runs.
	 */
	public void integrateSdks(String sdkDir, String projectDir) {
		// Paths are joined with '/': sdkDir /s gives /s/platforms/weixin/libs. The folder under
		// platforms does not always match the box name; qq reads qq_qzone, and the simple variants
		// read umengqq, umengwx and umengsina.
		String platformsDir = sdkDir+"/platforms";
		String resDir = projectDir+"/umeng_integratetool_result"+"/res";
		String libsDir = projectDir+"/umeng_integratetool_result"+"/libs";
		String srcDir = projectDir+"/umeng_integratetool_result"+"/src";
		String jniLibsDir = projectDir+"/umeng_integratetool_result"+"/jniLibs";
		File resOut = new File(resDir);
		File libsOut = new File(libsDir);
		File srcOut = new File(srcDir);
		File jniLibsOut = new File(jniLibsDir);
		// The main libs and res are copied on every run, even when no box is checked.
		String helloLibsDir = sdkDir+"/main/libs";
		String helloResDir = sdkDir+"/main/res";
		
		File helloRes = new File(helloResDir);
		File helloLibs = new File(helloLibsDir);
		try {
			copyRecursive(helloLibs, libsOut);
			copyRecursive(helloRes, resOut);
			// Runs after the main libs copy, so the jar it deletes is the one that copy just
			// placed in libs, and before any platform folder is copied.
			if(twitterCheckBox.isSelected()){
				String httpmime = libsDir+"/httpmime-4.1.3.jar";
				File httpmimeJar = new File(httpmime);
				if(httpmimeJar.exists())
					httpmimeJar.delete();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		// Sina is the only platform whose jniLibs folder is copied, and the IDE choice picks where
		// it goes.
		if(sinaCheckBox.isSelected()){
			String platformResDir = platformsDir+"/sina/res";
			String platformLibsDir = platformsDir+"/sina/libs";
			String platformSrcDir = platformsDir+"/sina/src";
			String platformJniLibsDir = platformsDir+"/sina/jniLibs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			File platformSrc = new File(platformSrcDir);
			File platformJniLibs = new File(platformJniLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
				copyRecursive(platformSrc, srcOut);
				// With eclipse selected, the jniLibs contents go into libs next to the jars; with
				// Android Studio, they go into a separate jniLibs target.
				if(eclipseRadio.isSelected())
					copyRecursive(platformJniLibs, libsOut);
				else copyRecursive(platformJniLibs, jniLibsOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			
		}
		
		// The simple sina variant reads umengsina and copies only libs and res.
		if(sinaSimpleCheckBox.isSelected()){
			String platformResDir = platformsDir+"/umengsina/res";
			String platformLibsDir = platformsDir+"/umengsina/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Besides sina, only alipay, weixin and umengwx also copy a src folder into the shared src
		// target.
		if(alipayCheckBox.isSelected()){
			String platformResDir = platformsDir+"/alipay/res";
			String platformLibsDir = platformsDir+"/alipay/libs";
			String platformSrcDir = platformsDir+"/alipay/src";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			File platformSrc = new File(platformSrcDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
				copyRecursive(platformSrc, srcOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// From here on, each branch copies libs then res, and only the folder under platforms
		// changes. A new platform needs its own box, a panel.add call and a branch like this one.
		if(doubanCheckBox.isSelected()){
			String platformResDir = platformsDir+"/douban/res";
			String platformLibsDir = platformsDir+"/douban/libs";
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(emailCheckBox.isSelected()){
			String platformResDir = platformsDir+"/email/res";
			String platformLibsDir = platformsDir+"/email/libs";
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(evernoteCheckBox.isSelected()){
			String platformResDir = platformsDir+"/evernote/res";
			String platformLibsDir = platformsDir+"/evernote/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(facebookCheckBox.isSelected()){
			String platformResDir = platformsDir+"/facebook/res";
			String platformLibsDir = platformsDir+"/facebook/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(flickerCheckBox.isSelected()){
			String platformResDir = platformsDir+"/flicker/res";
			String platformLibsDir = platformsDir+"/flicker/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(foursquareCheckBox.isSelected()){
			String platformResDir = platformsDir+"/foursquare/res";
			String platformLibsDir = platformsDir+"/foursquare/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(instagramCheckBox.isSelected()){
			String platformResDir = platformsDir+"/instagram/res";
			String platformLibsDir = platformsDir+"/instagram/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(kakaoCheckBox.isSelected()){
			String platformResDir = platformsDir+"/kakao/res";
			String platformLibsDir = platformsDir+"/kakao/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(laiwangCheckBox.isSelected()){
			String platformResDir = platformsDir+"/laiwang/res";
			String platformLibsDir = platformsDir+"/laiwang/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(lineCheckBox.isSelected()){
			String platformResDir = platformsDir+"/line/res";
			String platformLibsDir = platformsDir+"/line/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(linkinCheckBox.isSelected()){
			String platformResDir = platformsDir+"/linkin/res";
			String platformLibsDir = platformsDir+"/linkin/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(pinterestCheckBox.isSelected()){
			String platformResDir = platformsDir+"/pinterest/res";
			String platformLibsDir = platformsDir+"/pinterest/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// The qq box reads qq_qzone rather than a folder named qq.
		if(qqCheckBox.isSelected()){
			String platformResDir = platformsDir+"/qq_qzone/res";
			String platformLibsDir = platformsDir+"/qq_qzone/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// The simple qq variant reads umengqq and copies only libs and res.
		if(qqSimpleCheckBox.isSelected()){
			String platformResDir = platformsDir+"/umengqq/res";
			String platformLibsDir = platformsDir+"/umengqq/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(renrenCheckBox.isSelected()){
			String platformResDir = platformsDir+"/renren/res";
			String platformLibsDir = platformsDir+"/renren/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(smsCheckBox.isSelected()){
			String platformResDir = platformsDir+"/sms/res";
			String platformLibsDir = platformsDir+"/sms/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(tumblrCheckBox.isSelected()){
			String platformResDir = platformsDir+"/tumblr/res";
			String platformLibsDir = platformsDir+"/tumblr/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(tencentWeiboCheckBox.isSelected()){
			String platformResDir = platformsDir+"/tencentweibo/res";
			String platformLibsDir = platformsDir+"/tencentweibo/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// A checked twitter box also triggers the httpmime jar removal in the main-libs block near
		// the top of this method.
		if(twitterCheckBox.isSelected()){
			String platformResDir = platformsDir+"/twitter/res";
			String platformLibsDir = platformsDir+"/twitter/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Weixin and umengwx both copy into the same src target, and their pair listeners keep a
		// click from leaving both checked.
		if(weixinCheckBox.isSelected()){
			String platformResDir = platformsDir+"/weixin/res";
			String platformLibsDir = platformsDir+"/weixin/libs";
			String platformSrcDir = platformsDir+"/weixin/src";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			File platformSrc = new File(platformSrcDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
				copyRecursive(platformSrc, srcOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(weixinSimpleCheckBox.isSelected()){
			String platformResDir = platformsDir+"/umengwx/res";
			String platformLibsDir = platformsDir+"/umengwx/libs";
			String platformSrcDir = platformsDir+"/umengwx/src";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			File platformSrc = new File(platformSrcDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
				copyRecursive(platformSrc, srcOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(whatsappCheckBox.isSelected()){
			String platformResDir = platformsDir+"/whatsapp/res";
			String platformLibsDir = platformsDir+"/whatsapp/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		if(yixinCheckBox.isSelected()){
			String platformResDir = platformsDir+"/yixin/res";
			String platformLibsDir = platformsDir+"/yixin/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// This is the last branch, so any ynote file whose path matches a file copied earlier
		// replaces it.
		if(ynoteCheckBox.isSelected()){
			String platformResDir = platformsDir+"/ynote/res";
			String platformLibsDir = platformsDir+"/ynote/libs";
			
			File platformRes = new File(platformResDir);
			File platformLibs = new File(platformLibsDir);
			try {
				copyRecursive(platformLibs, libsOut);
				copyRecursive(platformRes, resOut);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	@Override
	public void mouseClicked(MouseEvent e) {
		// The source is compared by identity, because okButton and both path areas share this one
		// listener.
		if(e.getComponent() == okButton){
			
	        // The picked output folder is the output base; the working directory is used when none was picked.
	        System.out.println(System.getProperty("user.dir"));
	        projectDir = System.getProperty("user.dir");
	        // This is read before projectDir may be replaced on the next line, so an unpicked SDK
	        // path falls back to the working directory, not the output folder. For example,
	        // working directory /w, no SDK picked and output /o give sdkDir /w and the result
	        // folder /o/umeng_integratetool_result/.
	        String sdkDir = "sdk路径".equals(sdkPathArea.getText()) ? projectDir : sdkPathArea.getText();
	        if(!"文件输出路径".equals(outputPathArea.getText()))
	        	projectDir = outputPathArea.getText();
			
			// Output lands in "umeng_integratetool_result" under the output base.
			String resultDir = projectDir+"/umeng_integratetool_result/";
			File result = new File(resultDir);
			// This must happen before integrateSdks, because copyRecursive's mkdir makes only one
			// level. Its own mkdir in turn needs projectDir to exist already.
			if(!result.exists())
				result.mkdir();
			
			// The SDK is read from the path in sdkPathArea, or the working directory when none was picked.
			integrateSdks(sdkDir, projectDir);
			
		}
		
		else if(e.getComponent() == sdkPathArea){
			// Directory-only chooser, modal on the frame; cancelling leaves the area's text, and
			// with it the fallback, unchanged.
			JFileChooser fc=new JFileChooser();  
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	    	if(fc.showOpenDialog(frame)==JFileChooser.APPROVE_OPTION)  
	    	{  
	    		String projectName=fc.getSelectedFile().getPath();
	    		System.out.println("你选择的目录是："+projectName);
	    		// Once set, the text no longer equals the prompt, so the next ok click uses it as
	    		// the SDK path.
	    		sdkPathArea.setText(projectName);
	    		fc.hide();
	    	}  
		}
		
		else if(e.getComponent() == outputPathArea){
			// Same as the SDK chooser, but here the chosen path replaces the working directory as
			// the output base.
			JFileChooser fc=new JFileChooser();  
			fc.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
	    	if(fc.showOpenDialog(frame)==JFileChooser.APPROVE_OPTION)  
	    	{  
	    		String projectName=fc.getSelectedFile().getPath();
	    		System.out.println("你选择的目录是："+projectName);
	    		outputPathArea.setText(projectName);
	    		fc.hide();
	    	}
		}
		
	}

	/**
	 * The remaining MouseListener methods are required by the interface and do nothing; all
	 * handling lives in mouseClicked.
	 */
	@Override
	public void mousePressed(MouseEvent e) {
		
		
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		
		
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		
		
	}

	@Override
	public void mouseExited(MouseEvent e) {
		
	}

}
