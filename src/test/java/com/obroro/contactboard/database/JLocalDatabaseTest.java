package com.obroro.contactboard.database;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obroro.contactboard.commons.JConfigProperties;
import com.obroro.contactboard.commons.entity.JCallHistoryEntity;
import com.obroro.contactboard.commons.entity.JContact;
import com.obroro.contactboard.commons.entity.JContactEntity;
import com.obroro.contactboard.commons.entity.JExtensionEntity;
import com.obroro.contactboard.commons.entity.JHeaderEntity;
import com.obroro.contactboard.commons.entity.JParamEntity;
import com.obroro.contactboard.commons.entity.JRouteEntity;
import com.obroro.contactboard.commons.entity.JShortcutEntity;
import com.obroro.contactboard.commons.entity.types.EStatusCallHistory;
import com.obroro.contactboard.commons.entity.types.ETrackedType;
import com.obroro.contactboard.commons.entity.types.EUserRole;
import com.obroro.contactboard.commons.json.usermanager.JUserEntity;
import com.obroro.contactboard.database.model.dao.JCallHistoryDao;
import com.obroro.contactboard.database.model.dao.JContactDao;
import com.obroro.contactboard.database.model.dao.JContactsDao;
import com.obroro.contactboard.database.model.dao.JExtensionsDao;
import com.obroro.contactboard.database.model.dao.JHeaderDao;
import com.obroro.contactboard.database.model.dao.JParamsDao;
import com.obroro.contactboard.database.model.dao.JRouteDao;
import com.obroro.contactboard.database.model.dao.JShortcutDao;
import com.obroro.contactboard.database.model.dao.JUsersDao;
import com.obroro.contactboard.database.model.listener.IDaoListener;
import com.obroro.contactboard.ui.service.JCSVReader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The local H2 database on a fresh home folder, each job through its DAO as the program calls it.
 */
class JLocalDatabaseTest {

    private static Path home;

    @BeforeAll
    static void openOnFreshHome() throws Exception {
        home = Files.createTempDirectory("contactboard-home");
        System.setProperty("user.home", home.toString());
        assertNotEquals(-1, JDatabaseConnector.getInstance().open("contactboard_db", ADatabaseConnector.EDatabaseType.H2DB));
    }

    @Test
    void freshHomeGetsTheWholeSchema() {
        assertTrue(new File(ADatabaseConnector.getHomeDir(), "contactboard_db.mv.db").exists());
        assertTrue(ADatabaseConnector.getHomeDir().startsWith(home.toString()));
        assertEquals(10, JDatabaseConnector.getInstance().getDBVersion());
    }

    /** The users of a server's JSON list, stored in place of those in the table, as the user read does. */
    private static List<JUserEntity> storeUsers(String json) {
        List<JUserEntity> users = new Gson().fromJson(json, new TypeToken<List<JUserEntity>>() {
        }.getType());
        JUsersDao.getInstance().clearTable();
        users.forEach(JUsersDao.getInstance()::insert);
        return users;
    }

    private static JCallHistoryEntity call(String number, String owner) {
        JCallHistoryEntity call = new JCallHistoryEntity();
        call.setName("Ana");
        call.setNumber(number);
        call.setDateHour(System.currentTimeMillis());
        call.setDuration(42);
        call.setStatus(EStatusCallHistory.REALIZED);
        call.setOwner(owner);
        call.setTrackedType(ETrackedType.NOT_TRACKED);
        return call;
    }

    @Test
    void callHistoryIsListedForTheExtensionInUse() {
        JCallHistoryDao.getInstance().deleteCallHistory();
        // the extension is set at login, after the DAO was first used
        JConfigProperties.getInstance().saveConfig("ramal", "3009");
        assertTrue(JCallHistoryDao.getInstance().insert(call("3010", "3009")) > 0);

        Map<String, String> filter = new HashMap<>();
        filter.put(JCallHistoryDao.LIMIT, "30");
        List<Map<String, Object>> list = JCallHistoryDao.getInstance().getCallHistory(filter);
        assertEquals(1, list.size());
        assertEquals("3010", ((JCallHistoryEntity) list.get(0).get("entity")).getNumber());
        assertEquals(1, ((List<?>) JCallHistoryDao.getInstance().paginator(new HashMap<>(), 10, 0).get("list")).size());
        assertEquals("3010", JCallHistoryDao.getInstance().getMoreDialed(9).get(0).getNumber());

        JConfigProperties.getInstance().saveConfig("ramal", "4001");
        assertTrue(JCallHistoryDao.getInstance().getCallHistory(filter).isEmpty());
    }

    @Test
    void callHistoryRunsWithAnEmptyExtension() {
        JCallHistoryDao.getInstance().deleteCallHistory();
        JConfigProperties.getInstance().saveConfig("ramal", "");
        JCallHistoryDao.getInstance().insert(call("3020", ""));
        assertEquals("3020", JCallHistoryDao.getInstance().readLastCall());
    }

    @Test
    void extensionCacheIsReplacedAndSearched() {
        JExtensionsDao.getInstance().deleteExtensions();
        JExtensionsDao.getInstance().insert(new JExtensionEntity("3010", "Ana"));
        JExtensionsDao.getInstance().insert(new JExtensionEntity("3011", "Bruno"));

        assertEquals("Bruno", JExtensionsDao.getInstance().getExtensionbyNumber("3011").getName());
        assertEquals(1, ((List<?>) JExtensionsDao.getInstance().paginator("ana", 20, 0).get("list")).size());
        assertEquals(1, JExtensionsDao.getInstance().getAmountNumberEqual("3010"));
    }

    @Test
    void usersFromTheServerAreStoredAndFound() {
        String json = "[{\"id\":7,\"name\":\"Bia\",\"username\":\"bia\",\"email\":\"bia@example.org\","
                + "\"phone\":\"555\",\"extension\":\"3012\",\"tag\":\"sales,support\",\"agent\":true,"
                + "\"callCenterAgentRole\":\"ROLE_ADMIN\"}]";
        List<JUserEntity> users = storeUsers(json);
        assertTrue(users.get(0).isAgent());
        assertEquals(EUserRole.ROLE_ADMIN, users.get(0).getCallCenterAgentRole());

        JUserEntity stored = JUsersDao.getInstance().getUserByUsername("bia");
        assertEquals(7L, stored.getId());
        assertEquals("3012", stored.getExtension());
        assertEquals("sales,support", stored.getTag());
        assertEquals(1, ((List<?>) JUsersDao.getInstance().paginator("bi", 20, 0).get("list")).size());
    }

    @Test
    void userNameWithAnUnderscoreFindsOnlyThatUser() {
        storeUsers("[{\"id\":8,\"username\":\"ana_b\"},{\"id\":9,\"username\":\"anaxb\"}]");
        assertEquals(8L, JUsersDao.getInstance().getUserByUsername("ana_b").getId());
    }

    @Test
    void userEditedAfterReadingKeepsItsPicture() {
        storeUsers("[{\"id\":10,\"username\":\"caio\",\"image\":\"aGk=\"}]");
        JUserEntity stored = JUsersDao.getInstance().getUserByUsername("caio");
        stored.setName("Caio");
        JUsersDao.getInstance().update(stored);
        assertTrue(JUsersDao.getInstance().getUserByUsername("caio").hasImage());
    }

    @Test
    void shortcutIsAddedEditedAndCheckedLikeTheGenericForm() {
        IDaoListener dao = JShortcutDao.getInstance();
        JShortcutEntity shortcut = new JShortcutEntity();
        shortcut.setShortcut("Reception");
        shortcut.setValue("3000");
        long id = dao.insert(shortcut);

        JShortcutEntity edited = new JShortcutEntity();
        edited.setShortcut("Reception");
        edited.setValue("3001");
        edited.setId(id);
        dao.update(edited);

        assertEquals("3001", dao.read(id).getValue());
        assertTrue(dao.containsName("Reception", -1));
        assertFalse(dao.containsName("Reception", id));
        assertEquals(1, JShortcutDao.getInstance().getAll().size());
    }

    @Test
    void routeIsStoredAndReadWhenDialling() {
        JRouteDao.getInstance().clearTable();
        JRouteEntity route = new JRouteEntity();
        route.setRoute("Outside");
        route.setValue("0");
        JRouteDao.getInstance().insert(route);

        assertEquals("0", JRouteDao.getInstance().getAll().get(0).getValue());
        assertTrue(JRouteDao.getInstance().containsValue("0", -1));
    }

    @Test
    void integrationHeadersAndParamsAreStoredAndFiltered() {
        JHeaderEntity header = new JHeaderEntity();
        header.setKey("X-Agent");
        header.setValue("bia");
        JHeaderDao.getInstance().insert(header);
        JParamEntity param = new JParamEntity();
        param.setKey("origin");
        param.setValue("contactboard");
        JParamsDao.getInstance().insert(param);

        assertEquals("bia", JHeaderDao.getInstance().getAllWithFilter("agent").get(0).getValue());
        assertTrue(JHeaderDao.getInstance().containsName("X-Agent", -1));
        assertEquals("origin", JParamsDao.getInstance().getAll().get(0).getKey());
    }

    @Test
    void contactKeepsItsNumbers() {
        JContactEntity contact = new JContactEntity("Caio", "5551");
        contact.setEmail("caio@example.org");
        long id = JContactsDao.getInstance().insert(contact);

        assertEquals(Arrays.asList("5551"), JContactsDao.getInstance().read(id).getNumbers());
    }

    @Test
    void csvImportStoresContacts() throws Exception {
        File csv = home.resolve("contacts.csv").toFile();
        Files.writeString(csv.toPath(), "First Name,Last Name,Mobile Phone\nDavi,Lima,5553\n");

        assertEquals(1, new JCSVReader().read(csv));
        assertEquals("Lima", JContactDao.getInstance().getContactbyNumber("5553").getLastName());
    }
}
