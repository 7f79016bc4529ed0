/*
 * Reads and writes rows of the extensions table, each a name, number and nickname under an
 * auto-increment id, through the shared JDatabaseConnector singleton. Writes go through
 * getMapFromEntity, which leaves out the id so the database assigns it. Reads go through
 * getEntityFromDB, which turns the current ResultSet row into a JExtensionEntity. Queries are
 * built by string concatenation, with text values passed through escapeQuotes first, and each
 * query method closes its ResultSet through the connector before returning. The connector must
 * already be open, as main does, before any method here runs.
 */
package com.obroro.contactboard.database.model.dao;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.JStringMatches;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.database.ADatabaseConnector;
import com.obroro.contactboard.database.JDatabaseConnector;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JExtensionsDao extends ABaseDao {

    public static final String TABLE_NAME = "extensions";
    public static final String ID = "id";
    public static final String NAME = "name";
    public static final String NUMBER = "number";
    public static final String NICKNAME = "nickname";

    /**
     * Created lazily by getInstance; the private constructor leaves that as the only way to get an
     * instance.
     */
    private static JExtensionsDao instance;
    /**
     * Passed to the connector's open in main, together with the H2 database type.
     */
    private static final String DATA_BASE_NAME = "contactboard_db";

    private JExtensionsDao() {
    }

    public static JExtensionsDao getInstance() {
        if (null == instance) {
            instance = new JExtensionsDao();
        }
        return instance;
    }

    /**
     * Column names match the constants above; the id column is the one getLastID orders by.
     */
    public void createTable() {
        String sqlCreate
                = "CREATE TABLE extensions ("
                + "id BIGINT AUTO_INCREMENT,"
                + "name VARCHAR(255),"
                + "nickname VARCHAR(255),"
                + "number VARCHAR(255)"
                + ")";

        JDatabaseConnector.getInstance().execute(sqlCreate);
    }

    /**
     * Reads from whatever row the ResultSet cursor is on, so callers must position it first with
     * first or next. Returns null if any column read throws SQLException, and the list methods in
     * this class add that null to their lists as is.
     */
    private JExtensionEntity getEntityFromDB(ResultSet result) {
        JExtensionEntity obj = new JExtensionEntity();

        try {
            obj.setId(result.getLong(ID));
            obj.setName(result.getString(NAME));
            obj.setNumber(result.getString(NUMBER));
            obj.setNickName(result.getString(NICKNAME));
        } catch (SQLException ex) {
            Logger.getLogger(JExtensionsDao.class.getName()).log(Level.SEVERE, "Erro", ex);
            obj = null;
        }

        return obj;
    }

    /**
     * Leaves out the id, so inserts let AUTO_INCREMENT pick it and updates never change it; update
     * finds the row by id in its where clause instead.
     */
    private HashMap<String, Object> getMapFromEntity(JExtensionEntity obj) {
        HashMap<String, Object> map = new HashMap<>();

        map.put(NAME, obj.getName());
        map.put(NUMBER, obj.getNumber());
        map.put(NICKNAME, obj.getNickName());

        return map;
    }

    /**
     * Returns the new id and also writes it into obj. Returns -1 if the connector insert returned
     * -1 or no row could be read back.
     */
    public long insert(JExtensionEntity obj) {

        long id = -1;

        if (JDatabaseConnector.getInstance().insert(TABLE_NAME, getMapFromEntity(obj)) != -1)//get last id inserted
        {
            // The new id is taken to be the highest id in the table right after the insert, as
            // read by getLastID.
            JExtensionEntity entity = getLastID();
            if (entity != null) {
                id = entity.getId();
                obj.setId(id);
            }
        }

        return id;
    }

    /**
     * Returns whatever the connector's update returns; the where clause is built from obj's id,
     * and the null last argument is passed straight on.
     */
    public long update(JExtensionEntity obj) {
        long id;
        id = JDatabaseConnector.getInstance().update(TABLE_NAME, getMapFromEntity(obj), ID + "=" + obj.getId(), null);
        return id;
    }

    /**
     * Sets the nickname on every row whose number equals number. Nothing is written when
     * JStringMatches.onlyNumber returns true for nickName.
     */
    public void updateNickName(String nickName, String number) {
        if (!JStringMatches.onlyNumber(nickName)) {
            String sql = "update extensions set " + NICKNAME + " = " + "'" + escapeQuotes(nickName) + "' where " + NUMBER + " = '" + escapeQuotes(number) + "'";
            JDatabaseConnector.getInstance().execute(sql);
        }
    }

    /**
     * Deletes the row with obj's id and returns -1 in every case, whatever execute does.
     */
    public long delete(JExtensionEntity obj) {

        long returnValue = -1;

        String sql = "delete from " + TABLE_NAME + " where " + ID + "=" + obj.getId();

        JDatabaseConnector.getInstance().execute(sql);

        return returnValue;
    }

    /**
     * Returns the row with the largest id. Returns null for an empty table, a null ResultSet or a
     * read error.
     */
    public JExtensionEntity getLastID() {
        JExtensionEntity entity = null;
        // sql
        String sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " order by " + ID + " desc limit 1";

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        // resultado
        if (rs != null) {
            try {
                // first is used rather than next, so the ResultSet must be scrollable; an empty
                // result leaves entity null.
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JExtensionsDao.class.getName());
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return entity;
    }

    /**
     * Compares id against a quoted literal and returns the first matching row, or null when there
     * is none.
     */
    public JExtensionEntity read(Long id) {
        JExtensionEntity entity = null;
        // sql
        String sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " where " + ID + " = '" + id + "'";

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        // resultado
        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JExtensionsDao.class.getName());
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return entity;
    }

    /**
     * Returns every row with no sort applied. The list is empty, never null, when nothing is found
     * or the query fails.
     */
    public List<JExtensionEntity> getAllExtensions() {
        List<JExtensionEntity> list = new ArrayList<>();

        // sql
        String sql = "select * ";
        sql += " from " + TABLE_NAME;

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        // resultado
        if (rs != null) {
            try {
                if (rs.first()) {

                    // A do-while is used because first has already moved onto row one; a plain
                    // while(next) loop would skip that row.
                    do {
                        JExtensionEntity entity = getEntityFromDB(rs);

                        list.add(entity);

                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger(JExtensionsDao.class.getName()).log(Level.SEVERE, "Erro", ex);
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * Runs the same search as the two-argument form, with no second number to exclude.
     */
    public List<JExtensionEntity> getAllExtensions(String filter) {
        return getAllExtensions(filter, "");
    }

    /**
     * Filters by substring and leaves out the local extension. For example, filter "Ana" becomes
     * "%ana%" and matches any row whose lowercased number or name contains it. At most 200 rows,
     * sorted by name, are returned.
     */
    public List<JExtensionEntity> getAllExtensions(String filter, String ramalIsConversation) {
        List<JExtensionEntity> list = new ArrayList<>();

        // The number read from config under "ramal" is excluded from every result; a null value
        // stays null after escaping and is concatenated as the text null.
        String myRamal = JConfigProperties.getInstance().readConfig("ramal");

        // sql
        String sql = "select * ";
        // "where true" lets each optional condition start with "and", whether or not an earlier
        // condition was added.
        sql += " from " + TABLE_NAME + " where true ";
        if (!filter.isEmpty()) {
            sql += " and ((LOWER (" + NUMBER + ") like '%" + escapeQuotes(filter.toLowerCase()) + "%' )";
            sql += " or (LOWER (" + NAME + ") like '%" + escapeQuotes(filter.toLowerCase()) + "%' ))";
        }
        sql += " and " + NUMBER + " <> '" + escapeQuotes(myRamal) + "'";
        // An empty ramalIsConversation adds no second exclusion.
        if (!ramalIsConversation.isEmpty()) {
            sql += " and " + NUMBER + " <> '" + escapeQuotes(ramalIsConversation) + "'";
        }
        sql += " order by " + NAME;
        sql += " limit " + 200;

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        // resultado
        if (rs != null) {
            try {
                if (rs.first()) {

                    do {
                        JExtensionEntity entity = getEntityFromDB(rs);

                        list.add(entity);

                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger(JExtensionsDao.class.getName()).log(Level.SEVERE, "Erro", ex);
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * Takes at most nine rows with no ORDER BY, so the rows are whatever the database returns
     * first.
     */
    public List<JExtensionEntity> getMoreDialed() {
        List<JExtensionEntity> list = new ArrayList<>();

        // sql
        String sql = "select * ";
        sql += " from " + TABLE_NAME;
        sql += " limit " + 9;

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        // resultado
        if (rs != null) {
            try {
                if (rs.first()) {

                    do {
                        JExtensionEntity entity = getEntityFromDB(rs);

                        list.add(entity);

                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger(JExtensionsDao.class.getName()).log(Level.SEVERE, "Erro", ex);
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * Removes all rows but keeps the table; it runs the same statement as deleteExtensions.
     */
    public void clearTable() {
        String sql = "delete from " + TABLE_NAME;

        JDatabaseConnector connector = JDatabaseConnector.getInstance();
        connector.execute(sql);

    }

    /**
     * Returns one page sorted by name: qtt rows after skipping offset rows, so offset here is a
     * row count, not a page number.
     */
    public List<JExtensionEntity> getExtensions(boolean all, int offset, int qtt) {
        LinkedList<JExtensionEntity> list = new LinkedList<>();

        String sql = "select * from extensions";

        sql += " order by " + NAME + " limit " + qtt + " offset " + offset;

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JExtensionEntity entity = getEntityFromDB(rs);

                        list.add(entity);

                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger(JExtensionsDao.class.getName()).log(Level.SEVERE, "Erro", ex);
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * Matches number with LIKE, so any % or _ inside it acts as a wildcard. When several rows
     * match, the loop keeps the last one read; returns null when none match.
     */
    public JExtensionEntity getExtensionbyNumber(String number) {
        JExtensionEntity extensionEntity = null;

        String sql = "select * from " + TABLE_NAME + " where number like '" + escapeQuotes(number) + "'";

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        extensionEntity = getEntityFromDB(rs);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JExtensionsDao.class.getName());
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return extensionEntity;
    }

    public void deleteExtensions() {
        String sql = "delete from " + TABLE_NAME;

        JDatabaseConnector.getInstance().execute(sql);

    }

    /**
     * Counts rows with the same substring filter used by getAllExtensions and paginator, but
     * excludes no number. An empty filter counts the whole table.
     */
    public int getAmount(String filter) {
        int count = 0;

        String sql = "select count(" + ID + ") as amount from " + TABLE_NAME + " where true";
        if (!filter.isEmpty()) {
            sql += " and ((LOWER (" + NUMBER + ") like '%" + escapeQuotes(filter.toLowerCase()) + "%' )";
            sql += " or (LOWER (" + NAME + ") like '%" + escapeQuotes(filter.toLowerCase()) + "%' ))";
        }

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    count = rs.getInt("amount");
                }
            } catch (SQLException ex) {
                Logger.getLogger(JExtensionsDao.class.getName()).log(Level.SEVERE, "Erro", ex);
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return count;
    }

    /**
     * Uses LIKE without surrounding %, so it counts rows whose lowercased number equals the
     * lowercased filter, apart from any LIKE wildcards in the filter.
     */
    public int getAmountNumberEqual(String filter) {
        int count = 0;

        String sql = "select count(" + ID + ") as amount from " + TABLE_NAME + " where true";
        if (!filter.isEmpty()) {
            sql += " and (LOWER (" + NUMBER + ") like '" + escapeQuotes(filter.toLowerCase()) + "' )";
        }

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    count = rs.getInt("amount");
                }
            } catch (SQLException ex) {
                Logger.getLogger(JExtensionsDao.class.getName()).log(Level.SEVERE, "Erro", ex);
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return count;
    }

    /**
     * Returns a map with "list" (one page sorted by number), "count" (total pages), and the given
     * "offset" and "limit". offset is a page index, so offset 2 with limit 20 skips 40 rows.
     */
    public Map<String, Object> paginator(String filter, int limit, int offset) {
        Map<String, Object> map = new HashMap<>();

        LinkedList<JExtensionEntity> list = new LinkedList<>();

        int count = getAmount(filter);

        // The default of one page covers fewer than limit rows, including none. For example, 45
        // matches with limit 20 give qtde 2 and diff 5, so count is 3, while 40 matches give
        // exactly 2. limit must be above zero, because zero makes the division throw
        // ArithmeticException.
        map.put("count", 1);
        if (count >= limit) {
            int qtde = count / limit;
            int diff = count % limit;
            map.put("count", (diff > 0) ? qtde + 1 : qtde);
        }

        String sql = "select * from " + TABLE_NAME + " where true";
        if (!filter.isEmpty()) {
            sql += " and ((LOWER (" + NUMBER + ") like '%" + escapeQuotes(filter.toLowerCase()) + "%' )";
            sql += " or (LOWER (" + NAME + ") like '%" + escapeQuotes(filter.toLowerCase()) + "%' ))";
        }
        // Sorts by number here, while getAllExtensions and getExtensions sort by name.
        sql += " order by " + NUMBER + " limit " + limit + " offset " + (offset * limit);

        ResultSet rs;
        rs = JDatabaseConnector.getInstance().query(sql);

        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JExtensionEntity entity = getEntityFromDB(rs);

                        list.add(entity);

                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger(JExtensionsDao.class.getName()).log(Level.SEVERE, "Erro", ex);
            }

            JDatabaseConnector.getInstance().closeResult(rs);
        }

        map.put("list", list);
        map.put("offset", offset);
        map.put("limit", limit);

        return map;
    }

    /**
     * Opens the H2 database and prints each extension number on its own line; nothing is printed
     * if open returns -1.
     */
    public static void main(String[] args) {
        if (JDatabaseConnector.getInstance().open(DATA_BASE_NAME, ADatabaseConnector.EDatabaseType.H2DB) != -1) {
            List<JExtensionEntity> allExtensions = getInstance().getAllExtensions();
            for (JExtensionEntity ext : allExtensions) {
                System.out.println("" + ext.getNumber());
            }

        }
    }

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in
    private static String escapeQuotes(String value) {
        return value == null ? null : value.replace("'", "''");
    }

}
