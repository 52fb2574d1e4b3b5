/*
 * When the simple weixin box becomes checked, this unchecks the full weixin box, reading the box
 * state after Swing has already toggled it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WeixinSimpleMutexListener implements ActionListener{

	private final IntegrationTool weixinSimpleMutexCheckBox;

	WeixinSimpleMutexListener(IntegrationTool weixinSimpleMutexCheckBox) {
		super();
		this.weixinSimpleMutexCheckBox = weixinSimpleMutexCheckBox;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if(weixinSimpleMutexCheckBox.weixinSimpleCheckBox.isSelected()){
			weixinSimpleMutexCheckBox.weixinCheckBox.setSelected(false);
		}
		
	}
}
