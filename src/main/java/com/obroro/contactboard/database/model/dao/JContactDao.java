/*
 * Stores contacts with separate first name, last name, email, mobile phone and notes columns in
 * one "contact" table, through the shared JDatabaseConnector singleton, building each SQL
 * statement as a string. One private method turns a row into a JContact and another turns a
 * JContact into a column map, so the read, insert and update paths all use the same column
 * constants. Every query follows one pattern: run the statement, move to the first row, map the
 * rows, then close the result set. A null result set gives an empty or null answer. createTable
 * must run before any other call.
 */
package com.obroro.contactboard.database.model.dao;

import com.obroro.contactboard.commons.entity.JContact;
import com.obroro.contactboard.database.JDatabaseConnector;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class JContactDao extends ABaseDao {

    /**
     * These column names are used in CREATE TABLE and in every query and map, so changing one
     * renames that column on every path, and a database that already exists would no longer match.
     */
    public final static String TABLE_NAME = "contact";
    public final static String ID = "id";
    public final static String FIRST_NAME = "first_name";
    public final static String LAST_NAME = "laste_name";
    public final static String EMAIL = "email";
    public final static String MOBILE_PHONE = "mobile_phone";
    public final static String NOTES = "notes";
    private static JContactDao instance = null;

    private JContactDao() {
    }

    /**
     * Creates the single instance on the first call; every later call returns that same object.
     */
    public static JContactDao getInstance() {
        if (instance == null) {
            instance = new JContactDao();
        }
        return instance;
    }

    /**
     * The id column is declared AUTO_INCREMENT but only becomes the primary key through the second
     * statement, so both statements must run, in this order.
     */
    public void createTable() {
        String sqlCreate = "CREATE TABLE " + TABLE_NAME + " ("
                + ID + " BIGINT AUTO_INCREMENT,"
                + FIRST_NAME + " VARCHAR(255),"
                + LAST_NAME + " VARCHAR(255),"
                + MOBILE_PHONE + " VARCHAR(255),"
                + NOTES + " VARCHAR(255)," + EMAIL + " VARCHAR(255))";
        JDatabaseConnector.getInstance().execute(sqlCreate);
        String alterTable = "ALTER TABLE " + TABLE_NAME + " ADD CONSTRAINT pk_" + TABLE_NAME + " PRIMARY KEY(" + ID + ")";
        JDatabaseConnector.getInstance().execute(alterTable);
    }

    /**
     * Copies one row's columns into a new JContact. Any SQLException while reading a column throws
     * away the partial object and returns null, so a caller can get null for a row that exists.
     */
    private JContact getEntityFromDB(ResultSet result) {
        JContact obj = new JContact();
        try {
            obj.setId(result.getLong(ID));
            obj.setFirstName(result.getString(FIRST_NAME));
            obj.setLastName(result.getString(LAST_NAME));
            obj.setMobilePhone(result.getString(MOBILE_PHONE));
            obj.setEmail(result.getString(EMAIL));
            obj.setNotes(result.getString(NOTES));
        } catch (SQLException ex) {
            Logger.getLogger("Erro - " + JContactDao.class.getName());
            obj = null;
        }
        return obj;
    }

    /**
     * Builds the column-to-value map for insert and update. The id is left out, so the database
     * assigns it on insert, and update uses it only in its where clause.
     */
    private HashMap<String, Object> getMapFromEntity(JContact obj) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(FIRST_NAME, obj.getFirstName());
        map.put(LAST_NAME, obj.getLastName());
        map.put(EMAIL, obj.getEmail());
        map.put(NOTES, obj.getNotes());
        map.put(MOBILE_PHONE, obj.getMobilePhone());
        return map;
    }

    /**
     * Inserts the row and, on success, reads back the row with the highest id to learn the
     * generated key, which it writes into obj. This relies on the new row being the newest one. If
     * the insert reports -1 or the read-back finds nothing, the method returns -1 and obj keeps
     * its old id.
     */
    public long insert(JContact obj) {
        long id = -1;
        if (JDatabaseConnector.getInstance().insert(TABLE_NAME, this.getMapFromEntity(obj)) != -1) {
            JContact entity = this.getLastID();
            if (entity != null) {
                id = entity.getId();
                obj.setId(id);
            }
        }
        return id;
    }

    public long update(JContact obj) {
        // Writes every non-id column to the row whose id equals obj.getId(), and returns whatever
        // the connector's update returns.
        long id = JDatabaseConnector.getInstance().update(TABLE_NAME, this.getMapFromEntity(obj), ID + "=" + obj.getId(), null);
        return id;
    }

    public long delete(JContact obj) {
        long returnValue = -1;
        String sql;
        // The id is joined in as a bare number, so only the row with that exact id matches.
        sql = "delete from " + TABLE_NAME
                + " where " + ID + "=" + obj.getId();
        JDatabaseConnector.getInstance().execute(sql);
        return returnValue;
    }

    /**
     * Despite its name, this returns the whole newest row as an entity, found by ordering on id
     * descending with limit 1. It returns null when the table is empty or mapping fails.
     */
    public JContact getLastID() {
        JContact entity = null;
        String sql;
        sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " order by " + ID + " desc limit 1";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return entity;
    }

    public JContact read(Long id) {
        JContact entity = null;
        String sql;
        sql = "select *";
        sql += " from " + TABLE_NAME;
        // Only the first matching row is mapped; an id that no row has returns null.
        sql += " where " + ID + " = '" + id + "'";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return entity;
    }

    /**
     * Returns every row in table order, without sorting. A row that fails to map is added as null,
     * and an empty table gives an empty list.
     */
    public List<JContact> getAllContacts() {
        List<JContact> list = new ArrayList<>();
        JContact entity;
        String sql;
        sql = "select * ";
        sql += " from " + TABLE_NAME;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                // The do/while runs on the first row before advancing, so a result with a single
                // row is still read.
                if (rs.first()) {
                    do {
                        entity = this.getEntityFromDB(rs);
                        list.add(entity);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Counts rows whose lowercased mobile phone or first name contains the filter as a substring,
     * or all rows when the filter is empty. The filter must not be null, because isEmpty is called
     * on it.
     */
    public int getAmount(String filter) {
        int count = 0;
        // "where true" lets the optional filter clauses be appended with "and" without checking
        // whether a where clause is already there.
        String sql = "select count(" + ID + ") as amount from " + TABLE_NAME
                + " where true";
        if (!filter.isEmpty()) {
            // quotes doubled so the filter stays inside the SQL literal
            String safeFilter = filter.toLowerCase().replace("'", "''");
            // The filter is wrapped in % on both sides. Only quotes are escaped, so a % or _ typed
            // in the filter still acts as a wildcard.
            sql += " and ((LOWER (" + MOBILE_PHONE + ") like '%" + safeFilter + "%' )";
            sql += " or (LOWER (" + FIRST_NAME + ") like '%" + safeFilter + "%' ))";

        }
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    count = rs.getInt("amount");
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return count;
    }

    /**
     * Returns one page as a map with keys "count" (the number of pages), "list" (that page's
     * contacts sorted by first name), "offset" and "limit". The page count comes from getAmount
     * with the same filter, so both queries pick the same rows.
     */
    public Map<String, Object> paginator(String filter, int limit, int offset) {
        Map<String, Object> map = new HashMap<>();
        JContact entity;
        LinkedList<JContact> list = new LinkedList<>();
        int count = this.getAmount(filter);
        map.put("count", 1);
        // Fewer matches than limit, including none, leaves count at 1. Otherwise the count rounds
        // up: 25 matches with limit 10 gives 25/10 = 2 and 25%10 = 5, so 3 pages. limit must be
        // greater than zero, because with 0 this branch is taken for any count and reaches the
        // division.
        if (count >= limit) {
            int qtde = count / limit;
            int diff = count % limit;
            map.put("count", ((diff > 0) ? (qtde + 1) : (qtde)));
        }
        String sql = "select * from " + TABLE_NAME + " where true";
        if (!filter.isEmpty()) {
            // quotes doubled so the filter stays inside the SQL literal
            String safeFilter = filter.toLowerCase().replace("'", "''");
            sql += " and ((LOWER (" + MOBILE_PHONE + ") like '%" + safeFilter + "%' )";
            sql += " or (LOWER (" + FIRST_NAME + ") like '%" + safeFilter + "%' ))";
        }
        // offset is a page index, not a row count: offset 2 with limit 10 skips 20 rows and
        // returns rows 21 to 30.
        sql += " order by " + FIRST_NAME + " limit " + limit + " offset " + (offset * limit);
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        entity = this.getEntityFromDB(rs);
                        list.add(entity);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        map.put("list", list);
        map.put("offset", offset);
        map.put("limit", limit);
        return map;
    }

    /**
     * Removes every contact row but keeps the table itself.
     */
    public void clearTable() {
        String sql = "delete from " + TABLE_NAME;
        JDatabaseConnector connector = JDatabaseConnector.getInstance();
        connector.execute(sql);
    }

    /**
     * Unlike paginator, offset here is a raw number of rows to skip and qtt is the page size. Rows
     * are ordered by first name.
     */
    public List<JContact> getContacts(boolean all, int offset, int qtt) {
        LinkedList<JContact> list = new LinkedList<>();
        JContact entity;
        String sql = "select * from " + TABLE_NAME;
        sql += " order by " + JContactDao.FIRST_NAME + " limit " + qtt + " offset " + offset;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        entity = this.getEntityFromDB(rs);
                        list.add(entity);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Same query as the paged overload but with no limit, so every row comes back in first-name
     * order.
     */
    public List<JContact> getContacts(boolean all) {
        LinkedList<JContact> list = new LinkedList<>();
        JContact entity;
        String sql = "select * from " + TABLE_NAME;
        sql += " order by " + JContactDao.FIRST_NAME;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        entity = this.getEntityFromDB(rs);
                        list.add(entity);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Returns first names only, in table order; a row with no first name adds null.
     */
    public List<String> getContactsName() {
        LinkedList<String> list = new LinkedList<>();
        String sql = "select "+FIRST_NAME;
        sql += " from " + TABLE_NAME;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    String name;
                    do {
                        name = rs.getString(FIRST_NAME);
                        list.add(name);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Because like is used without % around the number, it compares the whole stored phone, though
     * % and _ in the input still act as wildcards. Each matching row is mapped in turn and the
     * last one is kept, and no match gives null. String.valueOf turns a null number into the text
     * "null".
     */
    public JContact getContactbyNumber(String number) {
        JContact contact = null;
        String sql = "select * from " + TABLE_NAME + " where "+MOBILE_PHONE+" like '"+String.valueOf(number).replace("'", "''")+"'";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        contact = this.getEntityFromDB(rs);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return contact;
    }
    
    
    /**
     * Counts all rows through count(id); returns 0 when the query gives no result set.
     */
    public int getContactsAmount() {
        int count = 0;
        String sql = "select count(" + ID + ") as amount from " + TABLE_NAME;
                
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    count = rs.getInt("amount");
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return count;
    }

    /**
     * Removes every row, just as clearTable does.
     */
    public void deleteContacts() {
        String sql = "delete from " + TABLE_NAME;
        JDatabaseConnector.getInstance().execute(sql);
    }
}
