/*
 * Persists key/value parameter rows in the params table through the shared JDatabaseConnector,
 * building each SQL statement as a string from the column-name constants. Rows come out as
 * JParamEntity objects built by getEntityFromDB and go in as column maps built by
 * getMapFromEntity, which leave out id so the database assigns it. Text from callers passes
 * through escape before it is placed inside a quoted literal. Each query method closes its
 * ResultSet through the connector after reading, and falls back to null, zero, false or an empty
 * list when the query gives no result set or no row.
 */
package com.obroro.contactboard.database.model.dao;

import com.obroro.contactboard.commons.entity.JBaseEntity;
import com.obroro.contactboard.commons.entity.JParamEntity;
import com.obroro.contactboard.database.JDatabaseConnector;
import com.obroro.contactboard.database.model.listener.IDaoListener;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JParamsDao extends ABaseDao implements IDaoListener {

    /**
     * Table and column names are public so other code can use the same names that every SQL string
     * here is built from.
     */
    public static final String TABLE_NAME = "params";

    public static final String ID = "id";

    public static final String KEY = "key";

    public static final String VALUE = "value";

    /**
     * Created lazily by getInstance; the private constructor means no other instance is made
     * outside this class.
     */
    private static JParamsDao instance;

    private JParamsDao() {}

    /**
     * The first call creates the instance and every later call returns that same object.
     */
    public static JParamsDao getInstance() {
        if (instance == null) {
            instance = new JParamsDao();
        }
        return instance;
    }

    public void createTable() {
        // Creates an auto-incremented id plus key and value columns of at most 100 characters;
        // these names must match the ones getEntityFromDB reads.
        String sqlCreate = "CREATE TABLE " + TABLE_NAME + " ("
                + ID + " BIGINT AUTO_INCREMENT,"
                + KEY + " VARCHAR(100),"
                + VALUE + " VARCHAR(100)"
                + ")";

        JDatabaseConnector.getInstance().execute(sqlCreate);
    }

    // Doubles single quotes so a value cannot break out of an SQL string literal
    private static String escape(String value) {
        // Example: O'Brien becomes O''Brien. A null value is returned unchanged, and string
        // concatenation then writes it as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Copies the row the cursor currently points at, so callers must first move it with first() or
     * next().
     */
    private JParamEntity getEntityFromDB(ResultSet result) {
        JParamEntity obj = new JParamEntity();

        try {
            obj.setId(result.getLong(ID));
            obj.setKey(result.getString(KEY));
            obj.setValue(result.getString(VALUE));
        } catch (SQLException ex) {
            Logger.getLogger(JParamsDao.class.getName()).log(Level.SEVERE, null, ex);
            // Returning null on a failed column read lets the list methods skip the row instead of
            // adding a half-filled entity.
            obj = null;
        }
        return obj;
    }

    /**
     * Id is left out, so an insert lets the auto-increment column number the row and an update
     * never changes a row's id.
     */
    private HashMap<String, Object> getMapFromEntity(JParamEntity obj) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(KEY, obj.getKey());
        map.put(VALUE, obj.getValue());
        return map;
    }

    @Override
    public long insert(JBaseEntity pojo) {
        JParamEntity obj = (JParamEntity) pojo;
        // Stays -1 when the connector's insert returns -1 or when no row can be read back
        // afterwards.
        long id = -1;
        if (JDatabaseConnector.getInstance().insert(TABLE_NAME, getMapFromEntity(obj)) != -1) {
            // The new id is taken from the row with the highest id, read straight after the
            // insert, and then written back into the caller's entity.
            JParamEntity entity = getLastID();
            if (entity != null) {
                id = entity.getId();
                obj.setId(id);
            }
        }
        return id;
    }

    @Override
    public long update(JBaseEntity pojo) {
        JParamEntity obj = (JParamEntity) pojo;
        // The where clause matches only the row with the entity's id; the connector's return value
        // is passed back unchanged.
        long id = JDatabaseConnector.getInstance().update(TABLE_NAME, getMapFromEntity(obj), ID + "=" + obj.getId(), null);
        return id;
    }

    public long delete(JParamEntity obj) {
        long returnValue = -1;
        String sql;

        // The numeric id is joined without quotes, so only the row with exactly that id is
        // removed.
        sql = "delete from " + TABLE_NAME + " where " + ID + "=" + obj.getId();
        JDatabaseConnector.getInstance().execute(sql);

        return returnValue;
    }

    /**
     * Returns the whole row with the largest id by sorting descending and taking one row, or null
     * when the table is empty.
     */
    public JParamEntity getLastID() {
        JParamEntity entity = null;

        String sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " order by " + ID + " desc limit 1";

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                // first() returns false on an empty result, which leaves entity null.
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JParamsDao.class.getName());
            }
            // Placed after the catch, so the result set is closed whether or not reading threw an
            // SQLException.
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return entity;
    }

    @Override
    public JParamEntity read(Long id) {

        JParamEntity entity = null;

        String sql = "select *";
        sql += " from " + TABLE_NAME;
        // The id is compared against a quoted literal: id 7 gives where id = '7'.
        sql += " where " + ID + " = '" + id + "'";

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JParamsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return entity;
    }

    /**
     * Stays 0 when the query gives no result set or no row.
     */
    public int count() {
        int count = 0;
        String sql = "select count(" + ID + ") as count ";
        sql += " from " + TABLE_NAME;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    count = rs.getInt("count");
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JParamsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return count;
    }

    @Override
    public boolean containsName(String filter, long id) {
        // containsName checks the key column and containsValue the value column; both go through
        // contains.
        return contains(KEY, filter, id);
    }

    @Override
    public boolean containsValue(String filter, long id) {
        return contains(VALUE, filter, id);
    }

    /**
     * True when some row holds exactly this text in the given column. An empty filter returns
     * false without querying. A positive id leaves that row out, so a row being edited does not
     * clash with itself: with row 3 holding key x, contains(KEY, "x", 3) counts 0 and gives false,
     * while contains(KEY, "x", 0) counts 1 and gives true.
     */
    public boolean contains(String key, String filter, long id) {
        if (filter.isEmpty()) {
            return false;
        }

        int retorno = 0;
        String sql = "select count(" + ID + ") as count";
        sql += " from " + TABLE_NAME + " where true ";
        if (!filter.isEmpty()) {
            sql += " and ((" + key + ") = '" + escape(filter) + "' )";
        }
        if (id > 0) {
            sql += " and (" + ID + " != " + id + ")";
        }

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    retorno = rs.getInt("count");
                }
            } catch (SQLException ex) {
                Logger.getLogger(JParamsDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return retorno == 0 ? false : true;
    }

    /**
     * Removes every row but keeps the table.
     */
    public void clearTable() {

        String sql = "delete from " + TABLE_NAME;
        JDatabaseConnector connector = JDatabaseConnector.getInstance();
        connector.execute(sql);
    }

    /**
     * Pages through the rows sorted by key: offset 20 with qtt 10 returns the 21st to 30th rows.
     */
    public List<JParamEntity> getParams(boolean all, int offset, int qtt) {
        JParamEntity entity;
        LinkedList<JParamEntity> list = new LinkedList<>();

        String sql = "select * from " + TABLE_NAME;
        sql += " order by " + KEY + " limit " + qtt + " offset " + offset;

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    // A do-while is used because first() has already moved onto the first row; a
                    // plain while(next()) loop would skip it.
                    do {
                        entity = getEntityFromDB(rs);
                        if (entity != null) {
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JParamsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * Exact match on the key column. Each pass overwrites paramEntity, so the result is the last
     * matching row the query returns, or null when none match.
     */
    public JParamEntity getExtensionbyShortcut(String shortcut) {
        JParamEntity paramEntity = null;

        String sql = "select * from " + TABLE_NAME + " where " + KEY + " = '" + escape(shortcut) + "'";

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        paramEntity = getEntityFromDB(rs);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JParamsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return paramEntity;
    }

    public List<JParamEntity> getAllWithFilter(String filter) {
        List<JParamEntity> list = new ArrayList<>();

        String sql = "select * from " + TABLE_NAME + " where true ";
        // A non-empty filter keeps rows whose key or value contains it anywhere, ignoring case
        // through ilike: filter abc matches xABCy. An empty filter keeps every row.
        if (!filter.isEmpty()) {
            sql += " and (" + KEY + " ilike '%" + escape(filter) + "%'";
            sql += " or " + VALUE + " ilike '%" + escape(filter) + "%')";
        }

        sql += " order by " + KEY;

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JParamEntity entity = getEntityFromDB(rs);
                        if (entity != null) {
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JParamsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * Every row sorted by key, or an empty list when the table has none.
     */
    public List<JParamEntity> getAll() {
        List<JParamEntity> list = new ArrayList<>();

        String sql = "select * ";
        sql += " from " + TABLE_NAME + " order by " + KEY;

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JParamEntity entity = getEntityFromDB(rs);
                        if (entity != null) {
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JParamsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * Runs the same statement as clearTable and removes all rows.
     */
    public void deleteParams() {
        String sql = "delete from " + TABLE_NAME;
        JDatabaseConnector.getInstance().execute(sql);
    }

}
