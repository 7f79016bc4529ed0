package com.obroro.contactboard.ui.view.callcenter;

import com.obroro.contactboard.commons.json.callcenter.JUnclassificatedCallsEntity;
import com.obroro.contactboard.commons.json.callcenter.JUnclassificatedCallsList;
import com.obroro.contactboard.ui.view.util.JEventClassificationOption;
import com.obroro.contactboard.ui.view.util.JFormatTimer;

import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;

/**
 * The agent's calls still to classify, from the current endpoint: date, number, group, agent,
 * type and talk time; a click opens the classification of that call.
 */
public class JUnclassificatedCallsDialog extends JCallsToClassifyDialog {

    private static JUnclassificatedCallsDialog instance = null;

    public static JUnclassificatedCallsDialog getInstance() {
        if (instance == null) {
            instance = new JUnclassificatedCallsDialog();
        }
        return instance;
    }

    private JUnclassificatedCallsDialog() {
        super("DATE_HOUR", "NUMERO", "CALLCENTER_QUEUE_TITLE", "NAME", "TRACKED_TYPE", "DURATION");
    }

    public void setListUnclassificatedCalls(JUnclassificatedCallsList unclassificatedCallsList) {
        List<String[]> cells = new ArrayList<>();
        List<MouseListener> events = new ArrayList<>();
        if (unclassificatedCallsList.getContent() != null) {
            for (JUnclassificatedCallsEntity entity : unclassificatedCallsList.getContent()) {
                cells.add(new String[]{
                    entity.getCallDate() != null ? JFormatTimer.getInstance().getDateHourMsgFormatted(entity.getCallDate()) : "",
                    entity.getCallerIdNum(),
                    entity.getQueueDescription(),
                    entity.getMemberName(),
                    entity.getTrackedType() != null ? bundle.getString(entity.getTrackedType().getName()) : "",
                    entity.getTalkTime() != null ? JFormatTimer.getInstance().getDurationFormattedFromSeconds(entity.getTalkTime()) : ""});
                events.add(new JEventClassificationOption(entity));
            }
        }
        setRows(cells, events);
    }
}
