/*
 * When the full sina box becomes checked, this unchecks the simple sina box, so one click cannot
 * leave both boxes of the pair checked.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SinaMutexListener implements ActionListener{

	private final IntegrationTool sinaMutexCheckBox;

	SinaMutexListener(IntegrationTool sinaMutexCheckBox) {
		super();
		this.sinaMutexCheckBox = sinaMutexCheckBox;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(sinaMutexCheckBox.sinaCheckBox.isSelected()){
			sinaMutexCheckBox.sinaSimpleCheckBox.setSelected(false);
		}		
	}
}
