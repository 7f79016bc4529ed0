/*
 * Access roles declared from ROLE_ROOT down to ROLE_NO_ACCESS, each with a display label returned
 * by getName.
 */
package com.obroro.contactboard.commons.entity.types;

public enum EUserRole {

	ROLE_ROOT("Root"),
	ROLE_ADMIN("Administrador"), 
	ROLE_ADVANCED("Avançado"), 
	ROLE_NORMAL("Normal"), 
	ROLE_BASIC("Básico"), 
	ROLE_NO_ACCESS("Sem acesso");
	
    private String name;

    private EUserRole(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
