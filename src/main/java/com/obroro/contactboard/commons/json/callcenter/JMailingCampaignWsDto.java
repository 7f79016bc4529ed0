/*
 * Web-service payload that pairs a mailing with its campaign (string dates and attached status),
 * an integer total and an agent. The JMailingCampaignStatus constructor reads only the mailing and
 * the campaign from it.
 */
package com.obroro.contactboard.commons.json.callcenter;

public class JMailingCampaignWsDto {
	
	private JMailing mailing;
	private JCampaignWithStatusWsDto campaign;
	private int total;
	private JMailingCampaignAgent agent;
	
	public JMailing getMailing() {
		return mailing;
	}
	
	public void setMailing(JMailing mailing) {
		this.mailing = mailing;
	}
	
	public JCampaignWithStatusWsDto getCampaign() {
		return campaign;
	}
	
	public void setCampaign(JCampaignWithStatusWsDto campaign) {
		this.campaign = campaign;
	}
	
	public int getTotal() {
		return total;
	}
	
	public void setTotal(int total) {
		this.total = total;
	}

	public JMailingCampaignAgent getAgent() {
		return agent;
	}

	public void setAgent(JMailingCampaignAgent agent) {
		this.agent = agent;
	}

	@Override
	public String toString() {
		// Prints the campaign in JCampaignWithStatusWsDto's format, including its nested status.
		return "JMailingCampaignWsDto{" +
				"mailing=" + mailing +
				", campaign=" + campaign +
				", total=" + total +
				", agent=" + agent +
				'}';
	}
}
