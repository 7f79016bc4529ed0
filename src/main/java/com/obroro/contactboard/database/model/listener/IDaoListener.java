package com.obroro.contactboard.database.model.listener;

import com.obroro.contactboard.commons.entity.JBaseEntity;

/**
 * DAO das tabelas de chave e valor editadas pelo JGenericForm.
 */
public interface IDaoListener {

    JBaseEntity read(Long id);

    long insert(JBaseEntity entity);

    long update(JBaseEntity entity);

    boolean containsName(String filter, long id);

    boolean containsValue(String filter, long id);
}
