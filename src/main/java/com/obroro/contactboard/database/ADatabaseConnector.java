package com.obroro.contactboard.database;

import com.obroro.contactboard.commons.JConfigProperties;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ADatabaseConnector {

    public enum EDatabaseType {
        H2DB
    }

    private static final String VERSION_TABLE_NAME = "db_version";
    private static final String VERSION = "version";

    protected String dataBaseName;
    protected EDatabaseType dataBaseType;
    private Connection connection;

    protected abstract String getDriver();

    protected abstract String getUrl();

    protected abstract String getUserName();

    protected abstract String getPassword();

    protected abstract void updateDatabase();

    /**
     * Retorna o diretorio home das configuracoes, onde fica o banco.
     *
     * @return caminho absoluto da home
     */
    public static String getHomeDir() {
        return new File(JConfigProperties.getInstance().getHomeDir()).getAbsolutePath();
    }

    /**
     * Abre o banco e cria ou atualiza as tabelas.
     *
     * @return 0 em caso de sucesso, -1 em caso de erro
     */
    public int open(String name, EDatabaseType type) {
        dataBaseName = name;
        dataBaseType = type;
        try {
            Class.forName(getDriver());
            new File(getHomeDir()).mkdirs();
            connection = DriverManager.getConnection(getUrl(), getUserName(), getPassword());
            execute("CREATE TABLE IF NOT EXISTS " + VERSION_TABLE_NAME + " (" + VERSION + " INTEGER)");
            updateDatabase();
        } catch (ClassNotFoundException | SQLException ex) {
            Logger.getLogger(ADatabaseConnector.class.getName()).log(Level.SEVERE, null, ex);
            return -1;
        }
        return 0;
    }

    public int getDBVersion() {
        int version = 0;
        ResultSet rs = query("select " + VERSION + " from " + VERSION_TABLE_NAME);
        if (rs != null) {
            try {
                if (rs.first()) {
                    version = rs.getInt(VERSION);
                }
            } catch (SQLException ex) {
                Logger.getLogger(ADatabaseConnector.class.getName()).log(Level.SEVERE, null, ex);
            }
            closeResult(rs);
        }
        return version;
    }

    public void setDBVersion(int version) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(VERSION, version);
        if (update(VERSION_TABLE_NAME, map, null, null) < 1) {
            insert(VERSION_TABLE_NAME, map);
        }
    }

    /**
     * Executa um ou mais comandos SQL.
     *
     * @return false em caso de erro
     */
    public boolean execute(String sql) {
        try (Statement statement = connection.createStatement()) {
            statement.execute(sql);
            return true;
        } catch (SQLException ex) {
            Logger.getLogger(ADatabaseConnector.class.getName()).log(Level.SEVERE, sql, ex);
            return false;
        }
    }

    /**
     * Executa uma consulta; o ResultSet deve ser fechado com closeResult.
     *
     * @return ResultSet navegavel ou null em caso de erro
     */
    public ResultSet query(String sql) {
        Statement statement = null;
        try {
            statement = connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            return statement.executeQuery(sql);
        } catch (SQLException ex) {
            Logger.getLogger(ADatabaseConnector.class.getName()).log(Level.SEVERE, sql, ex);
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                }
            }
            return null;
        }
    }

    public void closeResult(ResultSet rs) {
        try {
            Statement statement = rs.getStatement();
            rs.close();
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException ex) {
            Logger.getLogger(ADatabaseConnector.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Insere uma linha; as colunas com valor nulo ficam com o valor padrao.
     *
     * @return id gerado, 0 se a tabela nao gera id, -1 em caso de erro
     */
    public long insert(String table, HashMap<String, Object> map) {
        List<Object> values = new ArrayList<>();
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getValue() != null) {
                columns.append(columns.length() == 0 ? "" : ",").append(entry.getKey());
                marks.append(marks.length() == 0 ? "?" : ",?");
                values.add(entry.getValue());
            }
        }
        String sql = "INSERT INTO " + table + " (" + columns + ") VALUES (" + marks + ")";
        try (PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            bind(statement, values, null);
            statement.executeUpdate();
            long id = 0;
            try (ResultSet keys = statement.getGeneratedKeys()) {
                if (keys.next()) {
                    id = keys.getLong(1);
                }
            }
            return id;
        } catch (SQLException ex) {
            Logger.getLogger(ADatabaseConnector.class.getName()).log(Level.SEVERE, sql, ex);
            return -1;
        }
    }

    /**
     * Atualiza as linhas que atendem where (com ? ligados a whereArgs).
     *
     * @return quantidade de linhas alteradas, -1 em caso de erro
     */
    public long update(String table, HashMap<String, Object> map, String where, String[] whereArgs) {
        List<Object> values = new ArrayList<>();
        StringBuilder columns = new StringBuilder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            columns.append(columns.length() == 0 ? "" : ",").append(entry.getKey()).append("=?");
            values.add(entry.getValue());
        }
        String sql = "UPDATE " + table + " SET " + columns;
        if (where != null && !where.isEmpty()) {
            sql += " WHERE " + where;
        }
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            bind(statement, values, whereArgs);
            return statement.executeUpdate();
        } catch (SQLException ex) {
            Logger.getLogger(ADatabaseConnector.class.getName()).log(Level.SEVERE, sql, ex);
            return -1;
        }
    }

    private void bind(PreparedStatement statement, List<Object> values, String[] args) throws SQLException {
        int i = 1;
        for (Object value : values) {
            statement.setObject(i++, value);
        }
        if (args != null) {
            for (String arg : args) {
                statement.setString(i++, arg);
            }
        }
    }
}
