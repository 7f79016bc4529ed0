/*
 * Stores contacts across three tables: the contact row (name and email), one row per phone number
 * through JContactNumbersDao, and an optional photo kept as a blob and keyed by the contact's
 * email. Reading a contact runs one query for the row and one for its numbers inside the row
 * mapping. read and the list methods then run a third query for the photo, matched by email.
 * Insert writes the contact first, reads back the newest row to learn the generated id, then
 * writes the numbers under that id and the photo under the email. createTable must run once before
 * any other call, and it creates all three tables in dependency order.
 */
package com.obroro.contactboard.database.model.dao;

import com.obroro.contactboard.commons.entity.JContactEntity;
import com.obroro.contactboard.database.JDatabaseConnector;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JContactsDao extends ABaseDao {

    /**
     * Table and column names shared by CREATE TABLE, the queries and the maps.
     */
    public final static String TABLE_NAME = "contacts";
    public final static String ID = "id";
    public final static String NAME = "name";
    public final static String EMAIL = "email";

    /**
     * The photo table has no contact id column. A photo belongs to whichever contact has the
     * matching email, so two contacts with the same email share one photo row.
     */
    public final static String PHOTO_TABLE_NAME = "contact_photos";
    public final static String PHOTO_CONTACT_EMAIL = "photo_contact_email";
    public final static String PHOTO = "photo";

    /**
     * Same table name as JContactNumbersDao.TABLE_NAME; getContactbyNumber uses it in its
     * subquery.
     */
    public final static String NUMBER_CONTACT_TABLE_NAME = "contact_numbers";
    public final static String NUMBER_CONTACT_ID = "number_contact_id";
    public final static String NUMBER = "number";

    private static JContactsDao instance = null;

    private JContactsDao() {
    }

    public static JContactsDao getInstance() {
        if (instance == null) {
            instance = new JContactsDao();
        }
        return instance;
    }

    /**
     * Order matters: the contacts table and its primary key must exist before JContactNumbersDao
     * creates its foreign key to them.
     */
    public void createTable() {
        String sqlCreate = "CREATE TABLE " + TABLE_NAME + " ("
                + ID + " BIGINT AUTO_INCREMENT,"
                + NAME + " VARCHAR(255),"
                + EMAIL + " VARCHAR(255))";
        JDatabaseConnector.getInstance().execute(sqlCreate);
        String alterTable = "ALTER TABLE " + TABLE_NAME + " ADD CONSTRAINT pk_contact PRIMARY KEY(" + ID + ")";
        JDatabaseConnector.getInstance().execute(alterTable);

        sqlCreate = "CREATE TABLE " + PHOTO_TABLE_NAME + " ("
                + PHOTO_CONTACT_EMAIL + " VARCHAR(255) PRIMARY KEY,"
                + PHOTO + " BLOB"
                + ")";
        JDatabaseConnector.getInstance().execute(sqlCreate);
        JContactNumbersDao.getInstance().createTable();
    }

    /**
     * Maps the row and loads the contact's numbers with a second query keyed by the row id. The
     * photo is not loaded here, so callers that need it set it afterwards. A SQLException throws
     * away the object and returns null.
     */
    private JContactEntity getEntityFromDB(ResultSet result) {
        JContactEntity obj = new JContactEntity();
        try {
            obj.setId(result.getLong(ID));
            obj.setName(result.getString(NAME));
            obj.setNumbers(JContactNumbersDao.getInstance().readAllbyIdContact(result.getLong(ID)));
            obj.setEmail(result.getString(EMAIL));
        } catch (SQLException ex) {
            Logger.getLogger(JContactsDao.class.getName()).log(Level.SEVERE, null, ex);
            obj = null;
        }
        return obj;
    }

    /**
     * Holds only name and email: the database generates the id, and numbers and photo go to their
     * own tables.
     */
    private HashMap<String, Object> getMapFromEntity(JContactEntity obj) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(NAME, obj.getName());
        map.put(EMAIL, obj.getEmail());
        return map;
    }

    private HashMap<String, Object> getMapNumber(long id, String number) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(NUMBER_CONTACT_ID, id);
        map.put(NUMBER, number);
        return map;
    }

    /**
     * Keys the photo by email, which is how getPhoto and delete look it up.
     */
    private HashMap<String, Object> getMapPhotoFromEntity(JContactEntity obj) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(PHOTO_CONTACT_EMAIL, obj.getEmail());
        map.put(PHOTO, obj.getPhoto());
        return map;
    }

    /**
     * After storing the contact row, this reads back the newest row through getLastID to learn its
     * id, so it relies on no other insert happening in between. Numbers and photo are written only
     * when that id is positive, and a null photo writes no photo row. obj.getNumbers() must not be
     * null. Returns -1 when the insert or the read-back fails.
     */
    public long insert(JContactEntity obj) {
        long id = -1;
        if (JDatabaseConnector.getInstance().insert(TABLE_NAME, this.getMapFromEntity(obj)) != -1) {
            JContactEntity entity = this.getLastID();
            if (entity != null) {
                id = entity.getId();
                obj.setId(id);
                if (id > 0) {
                    for (String number : obj.getNumbers()) {
                        JContactNumbersDao.getInstance().insert(id, number);
                    }
                    if (obj.getPhoto() != null) {
                        JDatabaseConnector.getInstance().insert(PHOTO_TABLE_NAME, this.getMapPhotoFromEntity(obj));
                    }
                }
            }
        }
        return id;
    }

    /**
     * Updates name and email. Then, on a positive result, it replaces all the numbers by deleting
     * the stored ones and inserting obj's current list. The photo row is not touched.
     */
    public long update(JContactEntity obj) {
        long id = JDatabaseConnector.getInstance().update(TABLE_NAME, this.getMapFromEntity(obj), ID + "=" + obj.getId(), null);

        // atualiza os numeros de telefone
        if (id > 0) {
            JContactNumbersDao.getInstance().delete(obj.getId());
            obj.getNumbers().stream().forEach((info) -> {
                JContactNumbersDao.getInstance().insert(obj.getId(), info);
            });
        }
        return id;
    }

    /**
     * The numbers go through the ON DELETE CASCADE on the numbers table; the photo goes in a
     * second statement, matched by email.
     */
    public long delete(JContactEntity obj) {
        long returnValue = -1;
        String sql;
        sql = "delete from " + TABLE_NAME
                + " where " + ID + "=" + obj.getId();
        JDatabaseConnector.getInstance().execute(sql);

        // String.valueOf turns a null email into the text "null", and doubling the quotes keeps
        // the email inside the SQL literal.
        sql = "delete from " + PHOTO_TABLE_NAME
                + " where " + PHOTO_CONTACT_EMAIL + " = '" + String.valueOf(obj.getEmail()).replace("'", "''") + "'";
        JDatabaseConnector.getInstance().execute(sql);

        return returnValue;
    }

    /**
     * Returns the newest contact row with its numbers but without its photo, or null when the
     * table is empty.
     */
    public JContactEntity getLastID() {
        JContactEntity entity = null;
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
                Logger.getLogger("Erro - " + JContactsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return entity;
    }

    /**
     * Loads the row, then its numbers, then its photo by email; returns null when no row has this
     * id.
     */
    public JContactEntity read(Long id) {
        JContactEntity entity = null;
        String sql;
        sql = "select *";
        sql += " from " + TABLE_NAME;
        sql += " where " + ID + " = '" + id + "'";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    entity = getEntityFromDB(rs);
                    if (entity != null) {
                        entity.setPhoto(this.getPhoto(entity));
                    }
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return entity;
    }

    /**
     * Returns every contact with its numbers and photo, in table order. A row that fails to map is
     * skipped rather than added as null.
     */
    public List<JContactEntity> getAllContacts() {
        List<JContactEntity> list = new ArrayList<>();
        JContactEntity entity;
        String sql;
        sql = "select * ";
        sql += " from " + TABLE_NAME;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        entity = this.getEntityFromDB(rs);
                        if (entity != null) {
                            entity.setPhoto(this.getPhoto(entity));
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    public void clearTable() {
        String sql = "delete from " + TABLE_NAME;
        JDatabaseConnector connector = JDatabaseConnector.getInstance();
        connector.execute(sql);
    }

    /**
     * offset is the number of rows to skip and qtt the page size; rows are ordered by name. Each
     * contact costs two more queries, one for its numbers and one for its photo.
     */
    public List<JContactEntity> getContacts(boolean all, int offset, int qtt) {
        LinkedList<JContactEntity> list = new LinkedList<>();
        JContactEntity entity;
        String sql = "select * from " + TABLE_NAME;
        sql += " order by " + JContactsDao.NAME + " limit " + qtt + " offset " + offset;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        entity = this.getEntityFromDB(rs);
                        if (entity != null) {
                            entity.setPhoto(this.getPhoto(entity));
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Returns all contacts ordered by name, each with its numbers and photo.
     */
    public List<JContactEntity> getContacts(boolean all) {
        LinkedList<JContactEntity> list = new LinkedList<>();
        JContactEntity entity;
        String sql = "select * from " + TABLE_NAME;
        sql += " order by " + JContactsDao.NAME;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        entity = this.getEntityFromDB(rs);
                        if (entity != null) {
                            entity.setPhoto(this.getPhoto(entity));
                            list.add(entity);
                        }
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Returns names only, in table order.
     */
    public List<String> getContactsName() {
        LinkedList<String> list = new LinkedList<>();
        String sql = "select " + NAME;
        sql += " from " + TABLE_NAME;
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    String name;
                    do {
                        name = rs.getString(NAME);
                        list.add(name);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return list;
    }

    /**
     * Finds contacts that own a number row matching the input. like without % compares the whole
     * number, though % and _ in the input still act as wildcards. When several contacts match,
     * each is mapped and the last one is returned, without its photo. Returns null when none
     * match.
     */
    public JContactEntity getContactbyNumber(String number) {
        JContactEntity contact = null;
        String sql = "select * from " + TABLE_NAME + " where " + ID + " in (select " + JContactNumbersDao.CONTACT_ID + " from " + NUMBER_CONTACT_TABLE_NAME
                + " where " + NUMBER + " like '" + String.valueOf(number).replace("'", "''") + "')";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    do {
                        contact = this.getEntityFromDB(rs);
                    } while (rs.next());
                }
            } catch (SQLException ex) {
                Logger.getLogger("Erro - " + JContactsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return contact;
    }

    /**
     * Counts rows of the contacts table only, through count(id); returns 0 when no result set
     * comes back.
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
                Logger.getLogger("Erro - " + JContactsDao.class.getName());
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return count;
    }

    /**
     * Looks up the photo by the contact's email. Returns null when that email has no photo row or
     * the read fails. A null email is matched as the text "null".
     */
    public byte[] getPhoto(JContactEntity contact) {
        byte[] photo = null;

        String sql = "select * from " + PHOTO_TABLE_NAME + " where " + PHOTO_CONTACT_EMAIL + " = '" + String.valueOf(contact.getEmail()).replace("'", "''") + "'";
        ResultSet rs = JDatabaseConnector.getInstance().query(sql);
        if (rs != null) {
            try {
                if (rs.first()) {
                    photo = rs.getBytes(PHOTO);
                }
            } catch (SQLException ex) {
                Logger.getLogger(JContactsDao.class.getName()).log(Level.SEVERE, null, ex);
            }
            JDatabaseConnector.getInstance().closeResult(rs);
        }
        return photo;
    }

    /**
     * Deletes every contact and every photo; the number rows go through the ON DELETE CASCADE.
     */
    public void deleteContacts() {
        String sql = "delete from " + TABLE_NAME;
        JDatabaseConnector.getInstance().execute(sql);

        sql = "delete from " + PHOTO_TABLE_NAME;
        JDatabaseConnector.getInstance().execute(sql);
    }
}
