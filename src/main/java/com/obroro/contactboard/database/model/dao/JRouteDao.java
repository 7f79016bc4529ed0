/*
 * Persists route/value rows in the routes table through the shared JDatabaseConnector, building
 * each SQL statement from the column-name constants. Rows are read into JRouteEntity objects by
 * getEntityFromDB and written from column maps made by getMapFromEntity, which carry only route
 * and value so the database owns id. Caller text is passed through escape before going inside
 * quoted literals. Each query method closes its ResultSet through the connector and returns null,
 * zero, false or an empty list when the query gives no result set or no row.
 */
package com.obroro.contactboard.database.model.dao;

import com.obroro.contactboard.commons.entity.JBaseEntity;
import com.obroro.contactboard.commons.entity.JRouteEntity;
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

public class JRouteDao extends ABaseDao implements IDaoListener {

    /**
     * These names are public and are the only spellings the SQL in this class uses for the routes
     * table and its columns.
     */
    public static final String TABLE_NAME = "routes";

    public static final String ID = "id";

    public static final String ROUTE = "route";

    public static final String VALUE = "value";

    /**
     * Filled on the first getInstance call; the private constructor keeps outside code from making
     * another one.
     */
    private static JRouteDao instance;

    private JRouteDao() {}

    /**
     * Creates the instance on first use and hands back that same object on every later call.
     */
    public static JRouteDao getInstance() {
        if (instance == null) {
            instance = new JRouteDao();
        }
        return instance;
    }

    public void createTable() {
        // Route and value are limited to 100 characters each, and id is numbered by the database;
        // getEntityFromDB reads these same names.
        String sqlCreate = "CREATE TABLE " + TABLE_NAME + " ("
                + ID + " BIGINT AUTO_INCREMENT,"
                + ROUTE + " VARCHAR(100),"
                + VALUE + " VARCHAR(100)"
                + ")";

        JDatabaseConnector.getInstance().execute(sqlCreate);
    }

    // Doubles single quotes so a value cannot break out of an SQL string literal
    private static String escape(String value) {
        // A route such as it's becomes it''s inside the literal; null passes through and
        // concatenates as the text null.
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Reads whichever row the cursor is on, so the caller must already have moved it with first()
     * or next().
     */
    private JRouteEntity getEntityFromDB(ResultSet result) {
        JRouteEntity obj = new JRouteEntity();

        try {
            obj.setId(result.getLong(ID));
            obj.setRoute(result.getString(ROUTE));
            obj.setValue(result.getString(VALUE));
        } catch (SQLException ex) {
            Logger.getLogger(JRouteDao.class.getName()).log(Level.SEVERE, "Erro", ex);
            // Null tells the list methods to drop this row rather than keep an entity with missing
            // fields.
            obj = null;
        }

        return obj;
    }

    /**
     * Only route and value go into the map, so inserts leave numbering to the database and updates
     * leave id untouched.
     */
    private HashMap<String, Object> getMapFromEntity(JRouteEntity obj) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(ROUTE, obj.getRoute());
        map.put(VALUE, obj.getValue());
        return map;
    }

    @Override
    public long insert(JBaseEntity pojo) {
        JRouteEntity obj = (JRouteEntity) pojo;
        // Remains -1 if the connector's insert returns -1 or if reading back the newest row gives
        // nothing.
        long id = -1;
        if (JDatabaseConnector.getInstance().insert(TABLE_NAME, getMapFromEntity(obj)) != -1) {
            // Reads the row with the highest id right after inserting, takes its id as the new one
            // and stores it on the caller's entity.
            JRouteEntity entity = getLastID();
            if (entity != null) {
                id = entity.getId();
                obj.setId(id);
            }
        }
        return id;
    }

    @Override
    public long update(JBaseEntity pojo) {
        JRouteEntity obj = (JRouteEntity) pojo;
        // Targets the single row whose id equals the entity's id and returns the connector's
        // result as-is.
        long id = JDatabaseConnector.getInstance().update(TABLE_NAME, getMapFromEntity(obj), ID + "=" + obj.getId(), null);

        return id;
    }

    public long delete(JRouteEntity obj) {
        long returnValue = -1;
        String sql;

        // Deletes the one row whose id equals the entity's id; the number is joined without
        // quotes.
        sql = "delete from " + TABLE_NAME + " where " + ID + "=" + obj.getId();
        JDatabaseConnector.getInstance().execute(sql);

        return returnValue;
    }

    /**
     * Sorts by id descending and keeps one row, giving the newest row or null for an empty table.
     */
    public JRouteEntity getLastID() {
        JRouteEntity entity = null;

        String sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " order by " + ID + " desc limit 1";

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                // first() is false when nothing came back, so entity remains null.
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JRouteDao.class.getName());
            }
            // Sits after the catch, so the result set is closed even when reading threw an
            // SQLException.
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return entity;
    }

    @Override
    public JRouteEntity read(Long id) {

        JRouteEntity entity = null;

        String sql = "select *";
        sql += " from " + TABLE_NAME;
        // Compares id with a quoted literal: id 12 gives where id = '12'.
        sql += " where " + ID + " = '" + id + "'";

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JRouteDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return entity;
    }

    /**
     * Returns 0 when the query yields no result set or no row.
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
                Logger.getLogger("Erro - " + JRouteDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return count;
    }

    @Override
    public boolean containsName(String filter, long id) {
        // The route column is the name checked here, and containsValue below checks the value
        // column; both use contains.
        return contains(ROUTE, filter, id);
    }

    @Override
    public boolean containsValue(String filter, long id) {
        return contains(VALUE, filter, id);
    }

    /**
     * Reports whether any row has exactly this text in the given column. An empty filter gives
     * false without a query. A positive id excludes that row: with row 5 holding route r1,
     * contains(ROUTE, "r1", 5) counts 0 and gives false, while id 0 counts 1 and gives true.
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
                Logger.getLogger(JRouteDao.class.getName()).log(Level.SEVERE, "Erro", ex);
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return retorno == 0 ? false : true;
    }

    /**
     * Deletes all rows; the table itself stays.
     */
    public void clearTable() {
        String sql = "delete from " + TABLE_NAME;
        JDatabaseConnector connector = JDatabaseConnector.getInstance();
        connector.execute(sql);
    }

    /**
     * Returns one page sorted by route: offset 0 with qtt 15 gives the first 15 rows.
     */
    public List<JRouteEntity> getExtensions(boolean all, int offset, int qtt) {
        JRouteEntity entity;
        LinkedList<JRouteEntity> list = new LinkedList<>();

        String sql = "select * from " + TABLE_NAME;
        sql += " order by " + ROUTE + " limit " + qtt + " offset " + offset;

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    // first() already stands on the first row, so the do-while reads it before
                    // next() advances.
                    do {
                        entity = getEntityFromDB(rs);
                        if (entity != null) {
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JRouteDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * Exact match on the route column; each pass overwrites extensionEntity, so the last matching
     * row returned wins, or null when there is none.
     */
    public JRouteEntity getExtensionbyShortcut(String shortcut) {
        JRouteEntity extensionEntity = null;

        String sql = "select * from " + TABLE_NAME + " where " + ROUTE + " = '" + escape(shortcut) + "'";

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        extensionEntity = getEntityFromDB(rs);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JRouteDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return extensionEntity;
    }

    public List<JRouteEntity> getAllWithFilter(String filter) {
        List<JRouteEntity> list = new ArrayList<>();

        String sql = "select * from " + TABLE_NAME + " where true ";
        // With a non-empty filter, keeps rows where route or value contains it as a
        // case-insensitive ilike match: filter main matches DomainX. An empty filter returns every
        // row.
        if (!filter.isEmpty()) {
            sql += " and (" + ROUTE + " ilike '%" + escape(filter) + "%'";
            sql += " or " + VALUE + " ilike '%" + escape(filter) + "%')";
        }

        sql += " order by " + ROUTE;

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JRouteEntity entity = getEntityFromDB(rs);
                        if (entity != null) {
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JRouteDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * All rows ordered by route, or an empty list for an empty table.
     */
    public List<JRouteEntity> getAll() {
        List<JRouteEntity> list = new ArrayList<>();

        String sql = "select * ";
        sql += " from " + TABLE_NAME + " order by " + ROUTE;

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JRouteEntity entity = getEntityFromDB(rs);
                        if (entity != null) {
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JRouteDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * Same statement as clearTable: every row is deleted.
     */
    public void deleteRoutes() {
        String sql = "delete from " + TABLE_NAME;
        JDatabaseConnector.getInstance().execute(sql);
    }

}
