/*
 * When the simple qq box becomes checked, this unchecks the full qq box; setSelected fires no
 * ActionEvent, so the partner listener does not run in turn.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class QqSimpleMutexListener implements ActionListener{

  private final IntegrationTool qqSimpleMutexCheckBox;

  QqSimpleMutexListener(IntegrationTool qqSimpleMutexCheckBox) {
    super();
    this.qqSimpleMutexCheckBox = qqSimpleMutexCheckBox;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    if(qqSimpleMutexCheckBox.qqSimpleCheckBox.isSelected()){
      qqSimpleMutexCheckBox.qqCheckBox.setSelected(false);
    }
  }
}
