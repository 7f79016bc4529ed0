/*
 * Bean that pairs a classification label with its list of JGroup entries. Its natural order is by
 * that label, so sorting a list of them orders them by classification text.
 */
package com.obroro.contactboard.commons.json.callcenter;

import java.util.List;

public class JClassificationQueue implements Comparable<JClassificationQueue> {

	private Long id;
	private String classification;
	private List<JGroup> groups;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getClassification() {
		return classification;
	}

	public void setClassification(String classification) {
		this.classification = classification;
	}

	public List<JGroup> getGroups() {
		return groups;
	}

	public void setGroups(List<JGroup> groups) {
		this.groups = groups;
	}

	@Override
	public String toString() {
		return "JClassificationQueue{" +
				"id=" + id +
				", classification=" + classification +
				", groups=" + groups +
				'}';
	}

	@Override
	public int compareTo(JClassificationQueue o) {
		// Uses String.compareTo, which is case-sensitive: "Zeta" sorts before "alpha" because 'Z'
		// (90) is less than 'a' (97). A null classification on either side throws
		// NullPointerException.
		return classification.compareTo(o.classification);
	}
}
