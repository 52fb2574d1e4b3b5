/*
 * When the simple sina box becomes checked, this unchecks the full sina box; with both unchecked,
 * integrateSdks copies neither of the pair's folders.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SinaSimpleMutexListener implements ActionListener{

	private final IntegrationTool sinaSimpleMutexCheckBox;

	SinaSimpleMutexListener(IntegrationTool sinaSimpleMutexCheckBox) {
		super();
		this.sinaSimpleMutexCheckBox = sinaSimpleMutexCheckBox;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(sinaSimpleMutexCheckBox.sinaSimpleCheckBox.isSelected()){
			sinaSimpleMutexCheckBox.sinaCheckBox.setSelected(false);
		}
	}
	
}
