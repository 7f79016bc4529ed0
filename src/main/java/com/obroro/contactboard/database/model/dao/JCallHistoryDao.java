/*
 * Stores and queries phone call records in the call_history table through the shared
 * JDatabaseConnector singleton, turning rows into JCallHistoryEntity objects with getEntityFromDB
 * and entities into column maps with getMapFromEntity. createTable builds the base schema, and the
 * createColumn methods add the protocol, queue, tracked type and route columns that the mapping
 * methods also read and write. Many queries keep only rows whose owner matches the configured
 * "ramal" value, and the filtered listing, counting and paging methods build the same name and
 * date conditions. Every query positions its ResultSet on the first row, steps with next, and
 * hands any non-null ResultSet back to closeResult afterwards.
 */
package com.obroro.contactboard.database.model.dao;

import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;
import com.obroro.contactboard.commons.entity.types.ETrackedType;
import com.obroro.contactboard.database.JDatabaseConnector;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One shared instance is used through getInstance; the column constants below are used both in SQL
 * text and as the keys of the maps passed to the connector's insert and update.
 */
public class JCallHistoryDao extends ABaseDao {


    /**
     * createTable makes only the columns up to owner; protocol, protocol_ans, queue_number,
     * tracked_type and route appear only after the matching createColumn method has run.
     */
    public static final String TABLE_NAME = "call_history";
    public static final String ID = "id";
    public static final String DATE_HOUR = "date_hour";
    public static final String NAME = "name";
    public static final String NUMBER = "number";
    public static final String PHOTO = "photo";
    public static final String DURATION = "duration";
    public static final String STATUS = "status";
    public static final String OWNER = "owner";
    public static final String PROTOCOL = "protocol";
    public static final String PROTOCOL_ANS = "protocol_ans";
    public static final String QUEUE_NUMBER = "queue_number";
    public static final String TRACKED_TYPE = "tracked_type";
    public static final String ROUTE = "route";

    /**
     * Keys of the filter maps read by getCallHistory(Map), getAmount and paginator; LIMIT is read
     * only by getCallHistory(Map), which passes it on to getCallHistoryByIn.
     */
    public static final String FILTER_NAME = "filter_name";
    public static final String FILTER_1_DATE = "filter_date1";
    public static final String FILTER_2_DATE = "filter_date2";
    public static final String LIMIT = "limit";

    /**
     * Read once when the class loads; the query methods here call readConfig("ramal") again on
     * each call rather than using this field.
     */
    public static final String RAMAL_CONFIG = JConfigProperties.getInstance().readConfig("ramal");

    private static JCallHistoryDao instance;

    private JCallHistoryDao() {
    }

    /**
     * The instance is created on the first call and the same object is returned afterwards.
     */
    public static JCallHistoryDao getInstance() {
        if (instance == null) {
            instance = new JCallHistoryDao();
        }
        return instance;
    }

    /**
     * Two statements run in order: the table is created first, then the primary key on id is
     * added. Because id is AUTO_INCREMENT and getMapFromEntity leaves it out, the database assigns
     * ids on insert.
     */
    public void createTable() {
        String sqlCreate = "CREATE TABLE " + TABLE_NAME + " (id BIGINT AUTO_INCREMENT,date_hour TIMESTAMP,name VARCHAR(200),number VARCHAR(60),photo BLOB,duration BIGINT,status INTEGER,owner VARCHAR(60))";
        JDatabaseConnector.getInstance().execute(sqlCreate);
        String alterTable = "ALTER TABLE " + TABLE_NAME + " ADD CONSTRAINT pk_callhistory PRIMARY KEY(id)";
        JDatabaseConnector.getInstance().execute(alterTable);
    }

    /**
     * Both ALTER statements are sent in one string, separated by semicolons, in a single execute
     * call.
     */
    public void createColumnsProtocolQueue() {
        String alterTable = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PROTOCOL + " VARCHAR(50);";
        alterTable += "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + QUEUE_NUMBER + " VARCHAR(20);";
        JDatabaseConnector.getInstance().execute(alterTable);
    }

    public void createColumnProtocolAns() {
        String alterTable = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + PROTOCOL_ANS + " VARCHAR(50);";
        JDatabaseConnector.getInstance().execute(alterTable);
    }

    /**
     * Rows that existed before this column was added hold NULL here, which getEntityFromDB reads
     * back as NOT_TRACKED.
     */
    public void createColumnTrackedType() {
        String alterTable = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + TRACKED_TYPE + " VARCHAR(20);";
        JDatabaseConnector.getInstance().execute(alterTable);
    }

    public void createColumnRoute() {
        String alterTable = "ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + ROUTE + " VARCHAR(10);";
        JDatabaseConnector.getInstance().execute(alterTable);
    }

    /**
     * Le do banco de dados os dados
     *
     * @param result ResultSet do banco
     * @return null em caso de erro
     */
    private JCallHistoryEntity getEntityFromDB(ResultSet result) {
        // Columns are read by name from the row the cursor is already on, so callers must call
        // first or next before passing the ResultSet in.
        JCallHistoryEntity obj = new JCallHistoryEntity();
        try {
            obj.setId(result.getLong(ID));
            obj.setName(result.getString(NAME));
            obj.setNumber(result.getString(NUMBER));
            Calendar dateHour = Calendar.getInstance();
            dateHour.setTimeInMillis(result.getTimestamp(DATE_HOUR).getTime());
            obj.setDateHour(result.getTimestamp(DATE_HOUR).getTime());
            Calendar duration = Calendar.getInstance();
            duration.setTimeInMillis(result.getLong(DURATION));
            obj.setDuration(result.getLong(DURATION));
            // Status is stored as an integer and turned back into an EStatusCallHistory through
            // getEnum.
            obj.setStatus(EStatusCallHistory.getEnum(result.getInt(STATUS)));
            obj.setOwner(result.getString(OWNER));
            obj.setProtocol(result.getString(PROTOCOL));
            obj.setProtocolAns(result.getString(PROTOCOL_ANS));
            obj.setQueueNumber(result.getString(QUEUE_NUMBER));
            // A NULL tracked_type becomes NOT_TRACKED; any other text must match an ETrackedType
            // constant name exactly, since Enum.valueOf throws IllegalArgumentException otherwise.
            obj.setTrackedType(result.getString(TRACKED_TYPE) != null ? ETrackedType.valueOf(result.getString(TRACKED_TYPE)) : ETrackedType.NOT_TRACKED);
            obj.setRoute(result.getString(ROUTE));
        } catch (SQLException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Erro - " + getClass().getName(), ex);
            obj = null;
        }
        return obj;
    }

    /**
     * Pega o map de onde está o item
     *
     * @param obj O item que será inserido no banco de dados
     * @return map para ser inserido
     */
    private HashMap<String, Object> getMapFromEntity(JCallHistoryEntity obj) {
        // id is left out, so insert lets the database generate it and update never changes it;
        // update reuses this same map, so every listed column is written.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(NAME, obj.getName());
        map.put(NUMBER, obj.getNumber());
        map.put(DATE_HOUR, new Timestamp(obj.getDateHour()));
        map.put(DURATION, obj.getDuration());
        // getStatus and getTrackedType must not be null, because value and getName are read from
        // them directly.
        map.put(STATUS, obj.getStatus().value);
        map.put(OWNER, obj.getOwner());
        map.put(PROTOCOL, obj.getProtocol());
        map.put(PROTOCOL_ANS, obj.getProtocolAns());
        map.put(QUEUE_NUMBER, obj.getQueueNumber());
        map.put(TRACKED_TYPE, obj.getTrackedType().getName());
        map.put(ROUTE, obj.getRoute());
        return map;
    }

    /**
     * The new id is taken as the highest id in the table after the insert, read back through
     * getLastID. -1 is returned when the connector's insert reports -1 or no row is found, and obj
     * gets its id only on success.
     */
    public long insert(JCallHistoryEntity obj) {
        long id = -1;
        if (JDatabaseConnector.getInstance().insert(TABLE_NAME, getMapFromEntity(obj)) != -1) {
            JCallHistoryEntity entity = getLastID();
            if (entity != null) {
                id = entity.getId();
                obj.setId(id);
            }
        }
        return id;
    }

    public long update(JCallHistoryEntity obj) {
        // Updates the row whose id equals obj's id and returns whatever the connector's update
        // returns.
        long id = JDatabaseConnector.getInstance().update(TABLE_NAME, getMapFromEntity(obj), ID + "=" + obj.getId(), null);
        return id;
    }

    public long delete(JCallHistoryEntity obj) {
        // Returns -1 whatever happens, since the result of execute is not read.
        long returnValue = -1;
        String sql = "delete from " + TABLE_NAME
                + " where " + ID + "=" + obj.getId();
        JDatabaseConnector.getInstance().execute(sql);
        return returnValue;
    }

    public long delete(String id) {
        long returnValue = -1;
        // The id is compared as a quoted string literal, with each single quote doubled by quote.
        String sql = "delete from " + TABLE_NAME
                + " where " + ID + " = '" + quote(id) + "'";
        JDatabaseConnector.getInstance().execute(sql);
        return returnValue;
    }

    /**
     * Picks the row with the highest id across all owners, not only the configured one.
     */
    public JCallHistoryEntity getLastID() {
        JCallHistoryEntity entity = null;
        String sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " order by " + ID + " desc limit 1";

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + getClass().getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return entity;
    }

    /**
     * Returns null when no row matches or the read fails.
     */
    public JCallHistoryEntity read(Long id) {
        JCallHistoryEntity entity = null;
        String sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " where id = '" + id + "'";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + getClass().getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return entity;
    }

    /**
     * Doubles every single quote so the value fits inside a quoted SQL literal, e.g. it's becomes
     * it''s; null stays null and then concatenates as the text null.
     */
    private static String quote(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Splits the text on slashes into three parts A/B/C and rebuilds it as year-first: with the
     * default locale's country US the result is C-A-B 00:00:00, otherwise C-B-A 00:00:00. Fewer
     * than three parts throws ArrayIndexOutOfBoundsException.
     */
    public String getDateFilterFirst(String date) {
        String value = "";
        String[] time = date.split("/");
        if (Locale.getDefault().getCountry().toLowerCase().equalsIgnoreCase("US")) {
            value = time[2] + "-" + time[0] + "-" + time[1] + " 00:00:00";
        } else {
            value = time[2] + "-" + time[1] + "-" + time[0] + " 00:00:00";
        }
        return value;
    }

    /**
     * Same parsing as getDateFilterFirst, but the time is 23:59:59 so that a <= comparison still
     * takes in the whole last day.
     */
    public String getDateFilterSecond(String date) {
        String value = "";
        String[] time = date.split("/");
        if (Locale.getDefault().getCountry().toLowerCase().equalsIgnoreCase("US")) {
            value = time[2] + "-" + time[0] + "-" + time[1] + " 23:59:59";
        } else {
            value = time[2] + "-" + time[1] + "-" + time[0] + " 23:59:59";
        }
        return value;
    }

    /**
     * Returns only the latest call for each distinct number. A first query groups the owner's
     * filtered rows by number and keeps MAX(id); those ids are joined into a comma list and handed
     * to getCallHistoryByIn, which loads the full rows newest first.
     */
    public List<Map<String, Object>> getCallHistory(Map<String, String> filter) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        String sql = "select MAX(id) as MAX ,number";
        sql += " from " + TABLE_NAME;
        sql += " where true and " + OWNER + " like '" + quote(JConfigProperties.getInstance().readConfig("ramal")) + "'";
        if (filter.containsKey(FILTER_NAME)) {
            // The search text is lower-cased and matched as a prefix against name, number,
            // protocol and protocol_ans, so ab becomes like 'ab%' and matches any of the four
            // columns starting with ab in any case.
            sql += " and ((LOWER (" + NAME + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%') ";
            sql += " or (LOWER (" + NUMBER + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%' ) ";
            sql += " or (LOWER (" + PROTOCOL + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%' ) ";
            sql += " or (LOWER (" + PROTOCOL_ANS + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%' ))";
        }
        // A date bound is applied only when its text is exactly ten characters long; any other
        // length leaves that bound out.
        if (filter.containsKey(FILTER_1_DATE) && filter.get(FILTER_1_DATE).length() == 10) {
            sql += " and (" + DATE_HOUR + " >= '" + quote(getDateFilterFirst(filter.get(FILTER_1_DATE))) + "' )";
        }
        if (filter.containsKey(FILTER_2_DATE) && filter.get(FILTER_2_DATE).length() == 10) {
            sql += " and (" + DATE_HOUR + " <= '" + quote(getDateFilterSecond(filter.get(FILTER_2_DATE))) + "' )";
        }
        sql += " group by " + NUMBER;
        String sqlIn = "";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        // Builds a list such as 12,15,20, whose trailing comma is removed below.
                        sqlIn += rs.getString("MAX") + ",";
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + getClass().getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
            if (sqlIn.endsWith(",")) {
                sqlIn = sqlIn.substring(0, sqlIn.length() - 1);
            }
            // When no number matched, the second query is skipped and the empty list is returned.
            if (!sqlIn.isEmpty()) {
                list = getCallHistoryByIn(sqlIn, filter.get(LIMIT));
            }

        }
        return list;
    }

    /**
     * The filter text is put into the IN clause as given, so it must be a comma-separated list of
     * ids. A limit that is not all digits after trimming returns an empty list; a null limit
     * passes that check and is appended as the text null.
     */
    public List<Map<String, Object>> getCallHistoryByIn(String filter, String limit) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        if (limit != null && !limit.trim().matches("\\d+")) {
            return list;
        }
        String sql = "select * ";
        sql += " from " + TABLE_NAME;
        sql += " where true ";
        sql += " and " + ID + " in (" + filter + ") ";
        sql += " order by " + ID + " desc";
        sql += " limit " + limit;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        // Each entry holds the entity under "entity" and, under "count", the
                        // result of getCountCallOnLastDay, which runs two more queries for every
                        // row.
                        Map map = new HashMap();
                        JCallHistoryEntity entity = getEntityFromDB(rs);
                        if (entity == null) {
                            // In a do-while, continue jumps to the while condition, so rs.next()
                            // still moves past the row that could not be read.
                            continue;
                        }
                        map.put("entity", entity);
                        map.put("count", getCountCallOnLastDay(entity.getNumber()));
                        list.add(map);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + getClass().getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Deletes the rows of every owner, not only the configured one.
     */
    public void clearTable() {
        String sql = "delete from "
                + TABLE_NAME;
        JDatabaseConnector connector = JDatabaseConnector.getInstance();
        connector.execute(sql);
    }

    /**
     * Pega a lista de chamadas ordenadas por data
     * do banco de dados
     *
     * @param all    todas as chamadas
     * @param offset a partir de onde sera carregado
     * @param qtt    quantidade
     * @return lista de chamadas
     */
    public List<JCallHistoryEntity> getCallHistory(boolean all, int offset, int qtt) {
        LinkedList<JCallHistoryEntity> list = new LinkedList<>();
        String sql = "select * from " + TABLE_NAME;
        sql += " where owner like '" + quote(JConfigProperties.getInstance().readConfig("ramal")) + "'";
        sql += " order by " + DATE_HOUR + " limit " + qtt + " offset " + offset;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JCallHistoryEntity entity = getEntityFromDB(rs);
                        list.add(entity);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + getClass().getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    /**
     * Pega os n mais discados
     *
     * @param limit Nro de itens a serem carregados
     * @return lista dos ramais
     */
    public List<JExtensionEntity> getMoreDialed(int limit) {
        LinkedList<JExtensionEntity> list = new LinkedList<>();
        String sql = "select " + NUMBER;
        sql += ", count(" + NUMBER + ") as C";
        sql += ", max(" + DATE_HOUR + ") as last_call";
        sql += " from " + TABLE_NAME;
        sql += " where " + OWNER + " like '" + JConfigProperties.getInstance().readConfig("ramal") + "'";
        sql += " and " + NUMBER + " <> '" + JConfigProperties.getInstance().readConfig("ramal") + "'";
        sql += " group by " + NUMBER;
        sql += " order by C DESC, last_call DESC," + NUMBER;
        sql += " limit " + limit;

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        String number = rs.getString(NUMBER);
                        JExtensionEntity e = JExtensionsDao.getInstance().getExtensionbyNumber(number);
                        if (e == null) {
                            e = new JExtensionEntity(number);
                        }
                        list.add(e);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                ex.printStackTrace();
                Logger.getLogger("Erro - " + getClass().getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return list;
    }

    //deleta o histórico de chamadas
    public void deleteCallHistory() {
        // Same statement as clearTable, removing every row whatever its owner.
        String sql = "delete from " + TABLE_NAME;
        JDatabaseConnector.getInstance().execute(sql);
    }

    /**
     * Pega o última chamada
     *
     * @return ultimo numero do historico ou "" se nulo
     */
    public String readLastCall() {
        // The latest call is chosen by id rather than by date_hour; the result stays empty when
        // the owner has no calls, and is null when the stored number is NULL, since getString
        // returns null for SQL NULL.
        String number = "";
        String sql = "select " + NUMBER + " from " + TABLE_NAME;
        sql += " where " + OWNER + " like '" + quote(JConfigProperties.getInstance().readConfig("ramal")) + "'";
        sql += " order by " + ID + " desc limit 1";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    number = rs.getString(NUMBER);
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + getClass().getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        return number;
    }

    /**
     * Uses the same owner, name and date conditions as paginator, so the page count there matches
     * the rows it lists; returns 0 when there is no result or the read fails.
     */
    public int getAmount(Map<String, String> filter) {
        int count = 0;
        String sql = "select count(" + ID + ") as amount from " + TABLE_NAME + " where true and " + OWNER + " like '" + quote(JConfigProperties.getInstance().readConfig("ramal")) + "'";
        if (filter.containsKey(FILTER_NAME)) {
            sql += " and ((LOWER (" + NAME + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%') ";
            sql += " or (LOWER (" + NUMBER + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%' ) ";
            sql += " or (LOWER (" + PROTOCOL + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%' ) ";
            sql += " or (LOWER (" + PROTOCOL_ANS + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%' ))";
        }
        if (filter.containsKey(FILTER_1_DATE) && filter.get(FILTER_1_DATE).length() == 10) {
            sql += " and (" + DATE_HOUR + " >= '" + quote(getDateFilterFirst(filter.get(FILTER_1_DATE))) + "' )";
        }
        if (filter.containsKey(FILTER_2_DATE) && filter.get(FILTER_2_DATE).length() == 10) {
            sql += " and (" + DATE_HOUR + " <= '" + quote(getDateFilterSecond(filter.get(FILTER_2_DATE))) + "' )";
        }
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    count = rs.getInt("amount");
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + getClass().getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return count;
    }

    /**
     * Returns a map with the page's entities under "list", the page index under "offset", the page
     * size under "limit" and the number of pages under "count". limit must be positive: with 0 the
     * division below throws ArithmeticException.
     */
    public Map<String, Object> paginator(Map<String, String> filter, int limit, int offset) {
        Map<String, Object> map = new HashMap<>();
        LinkedList<JCallHistoryEntity> list = new LinkedList<>();

        int count = getAmount(filter);
        // Defaults to one page, which is also kept when fewer rows than limit match, including
        // none.
        map.put("count", 1);
        if (count >= limit) {
            // Ceiling division: 25 rows with limit 10 gives qtde 2 and diff 5, so 3 pages; 20 rows
            // gives qtde 2 and diff 0, so 2 pages.
            int qtde = count / limit;
            int diff = count % limit;
            map.put("count", diff > 0 ? qtde + 1 : qtde);
        }

        String sql = "select * ";
        sql += " from " + TABLE_NAME;
        sql += " where true";
        sql += " and " + OWNER + " like '" + quote(JConfigProperties.getInstance().readConfig("ramal")) + "'";
        if (filter.containsKey(FILTER_NAME)) {
            sql += " and ((LOWER (" + NAME + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%') ";
            sql += " or (LOWER (" + NUMBER + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%' ) ";
            sql += " or (LOWER (" + PROTOCOL + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%' ) ";
            sql += " or (LOWER (" + PROTOCOL_ANS + ") like '" + filter.get(FILTER_NAME).toLowerCase().replace("'", "''") + "%' ))";
        }
        if (filter.containsKey(FILTER_1_DATE) && filter.get(FILTER_1_DATE).length() == 10) {
            sql += " and (" + DATE_HOUR + " >= '" + quote(getDateFilterFirst(filter.get(FILTER_1_DATE))) + "' )";
        }
        if (filter.containsKey(FILTER_2_DATE) && filter.get(FILTER_2_DATE).length() == 10) {
            sql += " and (" + DATE_HOUR + " <= '" + quote(getDateFilterSecond(filter.get(FILTER_2_DATE))) + "' )";
        }

        sql += " order by " + DATE_HOUR + " desc";
        sql += " limit " + limit;
        // offset is a page index, so the rows skipped are offset times limit; page 2 with limit 10
        // skips 20 rows, newest first.
        sql += " offset " + (offset * limit);

        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        JCallHistoryEntity entity = getEntityFromDB(rs);
                        list.add(entity);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + getClass().getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        map.put("list", list);
        map.put("offset", offset);
        map.put("limit", limit);
        return map;
    }

    /**
     * Counts the calls with this number whose date_hour is at or after the start of the day of its
     * latest call, as given by getMaxDate. With a latest call at 15:30, calls earlier that same
     * day count, but calls from the day before do not.
     */
    public int getCountCallOnLastDay(String ramal) {
        String sql = "select * ";
        sql = "select count(NUMBER) as count, NUMBER";
        sql += " from " + TABLE_NAME;
        sql += " where true ";
        sql += "and " + JCallHistoryDao.NUMBER + " like '" + quote(ramal) + "'";
        sql += " and (" + JCallHistoryDao.DATE_HOUR + " >= '" + quote(getMaxDate(ramal)) + "') ";
        String count = "";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        count = rs.getString("count");
                    } while (rs.next());
                }
            } catch (SQLException e) {
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Erro - " + getClass().getName(), e);
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        // The count is read as text and parsed; it stays 0 when the query returns no row or fails.
        return count.isEmpty() ? 0 : Integer.valueOf(count);
    }

    /**
     * Reads the latest date_hour for the number as text and keeps only its first ten characters,
     * the date part, adding 00:00:00 to mark the start of that day, so A-B-C 15:30:00.0 becomes
     * A-B-C 00:00:00.
     */
    public String getMaxDate(String ramal) {
        String sql = "select max(DATE_HOUR) as max from " + TABLE_NAME + " where " + JCallHistoryDao.NUMBER + " like '" + quote(ramal) + "' ";
        String max = "";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        max = rs.getString("MAX");
                    } while (rs.next());
                }
            } catch (SQLException e) {
                Logger.getLogger(getClass().getName()).log(Level.SEVERE, "Erro - " + getClass().getName(), e);
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }

        // An empty result is returned as it is, with no time added.
        if (!max.isEmpty()) {
            max = max.substring(0, 10) + " 00:00:00";
        }
        return max;
    }
}
