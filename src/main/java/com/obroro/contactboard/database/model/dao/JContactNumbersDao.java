/*
 * Stores phone numbers in a child table, one row per number, linked to a contact by contact_id,
 * and reads them back as plain strings. JContactsDao uses it to create this table after its own,
 * to write numbers on insert and update, and to attach the numbers when it maps each contact row.
 */
package com.obroro.contactboard.database.model.dao;

import com.obroro.contactboard.database.JDatabaseConnector;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JContactNumbersDao extends ABaseDao {

    public final static String TABLE_NAME = "contact_numbers";
    public final static String ID = "id";
    public final static String CONTACT_ID = "contact_id";
    public final static String NUMBER = "number";
    private static JContactNumbersDao instance = null;

    private JContactNumbersDao() {
    }

    public static JContactNumbersDao getInstance() {
        if (instance == null) {
            instance = new JContactNumbersDao();
        }
        return instance;
    }

    /**
     * The contact_id foreign key points at JContactsDao's table, so that table must already exist.
     * ON DELETE CASCADE makes the database drop a contact's numbers when its contact row is
     * deleted.
     */
    public void createTable() {
        String sqlCreate = "CREATE TABLE " + TABLE_NAME + " ("
                + ID + " BIGINT PRIMARY KEY AUTO_INCREMENT,"
                + CONTACT_ID + " BIGINT REFERENCES " + JContactsDao.TABLE_NAME + "(" + JContactsDao.ID + ")"
                + " ON DELETE CASCADE"
                + "," + NUMBER + " VARCHAR(255))";
        JDatabaseConnector.getInstance().execute(sqlCreate);
    }

    /**
     * Reads only the number column; a read error is logged and gives null.
     */
    private String getEntityFromDB(ResultSet result) {
        String obj;
        try {
            obj = result.getString(NUMBER);
        } catch (SQLException ex) {
            Logger.getLogger("Erro - " + JContactNumbersDao.class.getName()).log(Level.SEVERE, null, ex);
            obj = null;
        }
        return obj;
    }

    private HashMap<String, Object> getMap(long id, String number) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(CONTACT_ID, id);
        map.put(NUMBER, number);
        return map;
    }

    /**
     * id is the owning contact's id, not the number row's id; the connector assigns the row its
     * own id.
     */
    public long insert(long id, String number) {
        return JDatabaseConnector.getInstance().insert(TABLE_NAME, this.getMap(id, number));
    }

    /**
     * Removes every number of one contact. JContactsDao.update calls this before inserting the
     * current list again.
     */
    public long delete(Long contactId) {
        long returnValue = -1;
        String sql;

        sql = "delete from " + TABLE_NAME
                + " where " + CONTACT_ID + " = " + contactId;
        JDatabaseConnector.getInstance().execute(sql);
        return returnValue;
    }

    /**
     * Returns only the first number found for the contact, or null when the contact has none.
     */
    public String read(Long idContact) {
        String entity = null;
        String sql;
        sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " where " + CONTACT_ID + " = '" + idContact + "'";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactNumbersDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return entity;
    }

    /**
     * Returns null when the query gives no result set; otherwise returns a list, which is empty
     * for a contact with no numbers. A row whose read fails appears in the list as null.
     */
    public List<String> readAllbyIdContact(Long id) {
        List<String> list = null;
        String sql;
        sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " where " + CONTACT_ID + " = '" + id + "'";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            list = new ArrayList<>();
            try {
                if (rs.first()) {
                    do {
                        list.add(getEntityFromDB(rs));
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactNumbersDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }
}
