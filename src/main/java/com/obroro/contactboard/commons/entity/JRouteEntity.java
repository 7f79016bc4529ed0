package com.obroro.contactboard.commons.entity;

public class JRouteEntity extends JBaseEntity {
	private String route;

	public String getRoute() {
		return route;
	}
	public void setRoute(String route) {
		this.route = route;
	}
}
