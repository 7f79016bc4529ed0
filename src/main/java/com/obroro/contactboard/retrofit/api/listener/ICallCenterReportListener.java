/*
 * Callbacks for call-center report actions: finalizing a call, which returns a result string,
 * refusing dialing, fetching the not-classificated and unclassificated call lists, and agent
 * statistics. Failures of finalizing, refusing and statistics carry a message, while the two list
 * lookups fail without one; statistics also report an empty list separately.
 */
package com.obroro.contactboard.retrofit.api.listener;

import com.obroro.contactboard.commons.json.callcenter.JAgentStatisticsList;
import com.obroro.contactboard.commons.json.callcenter.JCallCenterNotClassificatedList;
import com.obroro.contactboard.commons.json.callcenter.JUnclassificatedCallsList;

public interface ICallCenterReportListener {

	public void onFinalizeCallSuccess(String result);

	public void onFailureFinalizeCall(String message);

	public void onRefuseDialingSuccess();

	public void onFailureRefuseDialing(String message);

	public void onGetNotClassificatedSuccess(JCallCenterNotClassificatedList object);

	public void onFailureGetNotClassificated();

	public void onGetUnclassicatedCallsSuccess(JUnclassificatedCallsList object);

	public void onFailureGetUnclassificatedCalls();

	void onGetAgentStatisticsSuccess(JAgentStatisticsList jStatisticsAgents);

	void onEmptyListAgentStatistics();

	void onFailureGetAgentStatistics(String message);
}
