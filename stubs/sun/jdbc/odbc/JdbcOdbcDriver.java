/*
 * Stand-in for the JDBC-ODBC bridge, which left the JDK with Java 8, and for the Microsoft
 * Access ODBC driver behind it, which runs on Windows only. It takes jdbc:odbc: URLs, reads the
 * Access file after DBQ= and hands on to UCanAccess for that file, which creates an empty
 * Access 2003 (.mdb) file where none exists. READONLY=true opens it read-only, as the
 * Access driver does.
 */
package sun.jdbc.odbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class JdbcOdbcDriver implements Driver {
    static {
        try {
            DriverManager.registerDriver(new JdbcOdbcDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url) {
        return url != null && url.startsWith("jdbc:odbc:");
    }

    public Connection connect(String url, Properties info) throws SQLException {
        // A URL without DBQ= gives null here, while the real bridge connects to a named ODBC data
        // source.
        if (!acceptsURL(url) || url.indexOf("DBQ=") < 0) {
            return null;
        }
        String file = url.substring(url.indexOf("DBQ=") + 4).split(";")[0];
        Connection con = DriverManager.getConnection("jdbc:ucanaccess://" + file + ";newDatabaseVersion=V2003", info);
        con.setReadOnly(url.matches("(?i).*;READONLY=true\\b.*"));
        return con;
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion() {
        return 1;
    }

    public int getMinorVersion() {
        return 0;
    }

    public boolean jdbcCompliant() {
        return false;
    }

    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
