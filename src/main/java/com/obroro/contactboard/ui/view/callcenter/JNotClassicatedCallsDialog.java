package com.obroro.contactboard.ui.view.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JCallCenterNotClassificatedEntity;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterNotClassificatedList;
import com.obroro.contactboard.ui.service.callcenter.JCallCenterQueueDescriptionService;
import com.obroro.contactboard.ui.view.util.JEventOldClassificationOption;

import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

/**
 * The agent's calls still to classify, from the old endpoint (used when the current one fails):
 * date, number and group; a click opens the old classification of that call.
 */
public class JNotClassicatedCallsDialog extends JCallsToClassifyDialog {

    private static JNotClassicatedCallsDialog instance = null;

    public static JNotClassicatedCallsDialog getInstance() {
        if (instance == null) {
            instance = new JNotClassicatedCallsDialog();
        }
        return instance;
    }

    private JNotClassicatedCallsDialog() {
        super("DATE_HOUR", "NUMERO", "CALLCENTER_QUEUE_TITLE");
    }

    public void setListNotClassificated(JCallCenterNotClassificatedList callCenterNotClassificatedList) {
        List<String[]> cells = new ArrayList<>();
        List<MouseListener> events = new ArrayList<>();
        if (callCenterNotClassificatedList.getContent() != null) {
            for (JCallCenterNotClassificatedEntity entity : callCenterNotClassificatedList.getContent()) {
                cells.add(new String[]{
                    entity.getDateAnswered() + "  " + entity.getTimeAnswered(),
                    entity.getCallerId(),
                    JCallCenterQueueDescriptionService.getInstance().getQueueDescription(entity.getQueue())});
                events.add(new JEventOldClassificationOption(entity));
            }
        }
        setRows(cells, events);
    }
}
