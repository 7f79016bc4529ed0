/*
 * Mouse listener that, after the user confirms, deletes one call-history record and then refreshes
 * both the dialog's paginator and the panel's list so each view drops the removed row.
 */
package com.obroro.contactboard.ui.view.util;

import com.obroro.contactboard.database.model.dao.JCallHistoryDao;
import com.obroro.contactboard.ui.view.JCallHistoryDialog;
import com.obroro.contactboard.ui.view.JOptionMessage;
import com.obroro.contactboard.ui.view.panels.JCallHistoryPanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.JPanel;

public class JEventDelete extends MouseAdapter {

	private long id;
	private JPanel panel;

	private static final ResourceBundle bundle = ResourceBundle.getBundle("bundle/Bundle");

	public JEventDelete(long id, JPanel panel) {
		this.id = id;
		this.panel = panel;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		boolean ret = JOptionMessage.getInstance().display(bundle.getString("APP_NAME"), bundle.getString("CONFIRM_DELETE"));
		if (ret) {
			// The stored numeric id is passed as text. The refreshes run only after a confirmed
			// delete, so cancelling leaves both views untouched.
			JCallHistoryDao.getInstance().delete(String.valueOf(id));

			JCallHistoryDialog.getInstance().refreshPaginator();
			JCallHistoryPanel.getInstance().refreshList();
		}
	}
}
