package com.obroro.contactboard.ui.controller;

import com.obroro.contactboard.ui.view.panels.JDisplay;
import com.obroro.contactboard.ui.view.panels.JDisplayMainPanel;

import java.util.Map;
import java.util.Set;

import javax.swing.SwingUtilities;

public class JManagerTransferXFer {
		
	/**
	 * Apenas verifica ambientes multicall
	 *   Conversacao + Hold
	 *   Conversacao + Conversacao
	 *   Hold + Hold

	 */
	public static void confers() {		
		Set<Integer> calls = JDisplayMainPanel.getInstance().getCalls();
		
		if (calls.size()>1) {		
		
			new Thread(() -> {
				try {			
					Thread.sleep(200);
					SwingUtilities.invokeLater(() -> {
					
					int idCallVisor = JDisplayMainPanel.getInstance().getIdCallVisor();
					Map<Integer, JDisplay> mapRows = JDisplayMainPanel.getInstance().getMapRows();
									
					boolean canTransfer = false;
					
					JDisplay visor = mapRows.get(idCallVisor);
					if (visor != null && (visor.getStatusDisplay().equals(JDisplay.EStatusDisplay.CONVERSATION) || 
					    visor.getStatusDisplay().equals(JDisplay.EStatusDisplay.HOLD))) {
						canTransfer = true;
					}
					

					
					
					// Solo mostra o botao xfer se:
					// 1) Nao for o painel atual visualizado
					// 2) O status do painel for HOLD
					// 3) O status do visor atualmente visualizado painel for CONVERSATION ou HOLD		
								    
					for (Map.Entry<Integer, JDisplay> entry : mapRows.entrySet()) {
					    Integer id  = entry.getKey();
					    JDisplay dis = entry.getValue();
					    
					    dis.getLblTransfer().setVisible(false);
					    
					    if (idCallVisor != id && dis.getStatusDisplay().equals(JDisplay.EStatusDisplay.HOLD) && canTransfer) {
					    	dis.getLblTransfer().setVisible(true); // Exibe o transfer
					    }
					    
					    dis.repaint();				
					}			
					
					});
				} catch (Exception e) {
				}
			}).start();
		}
		
	}
}
