/*
 * When the full qq box becomes checked, this unchecks the simple qq box on the same tool;
 * unchecking the full box leaves its partner alone.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QqMutexListener implements ActionListener{

	private final IntegrationTool qqMutexCheckBox;

	QqMutexListener(IntegrationTool qqMutexCheckBox) {
	  super();
	  this.qqMutexCheckBox = qqMutexCheckBox;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	  if(qqMutexCheckBox.qqCheckBox.isSelected()){
	  	qqMutexCheckBox.qqSimpleCheckBox.setSelected(false);
	  }
	}
}
