/*
 * Standalone Jackson check. It parses a fixed JSON object and prints the node types of the root
 * and of its Values field, then whether Values is an array, and then prints each inner array once
 * and then twice.
 */
package com.obroro.contactboard.ui;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

public class JTestLicense {
	public static void main(String[] args) throws JsonProcessingException {
		String json = "{\"Values\": [[1,2],[3,4]]}";

		ObjectMapper mapper = new ObjectMapper();
		JsonNode obj = mapper.readValue(json, JsonNode.class);

		JsonNode values = obj.get("Values");
        System.out.println(obj.getNodeType());
        System.out.println(values.getNodeType());
        // Prints true, since Values holds [[1,2],[3,4]].
        System.out.println(values.isArray());
		values.forEach(System.out::println);
        values.forEach(e -> {
        	System.out.println(e);
        	System.out.println(e);
        });

	}
}
