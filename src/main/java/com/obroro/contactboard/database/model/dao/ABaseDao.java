package com.obroro.contactboard.database.model.dao;

/**
 * Base comum dos DAOs do banco local.
 */
public abstract class ABaseDao {
}
