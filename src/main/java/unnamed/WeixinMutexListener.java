/*
 * When the full weixin box becomes checked, this unchecks the simple one, so a click cannot leave
 * both weixin and umengwx set to copy into src.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class WeixinMutexListener implements ActionListener {

		private final IntegrationTool weixinMutexCheckBox;

		WeixinMutexListener(IntegrationTool weixinMutexCheckBox) {
		  super();
      this.weixinMutexCheckBox = weixinMutexCheckBox;
        
    }

   @Override
   public void actionPerformed(ActionEvent e) {
     if(weixinMutexCheckBox.weixinCheckBox.isSelected()){
       weixinMutexCheckBox.weixinSimpleCheckBox.setSelected(false);
     }
   }
}
