/*
 * Creates and reads an SQLCipher database named "vpn" with two tables, servers and vpn_profiles,
 * whose rows are paired through the same _uuid text. On a fresh database, onCreate builds both
 * tables, and insertServers writes one server row and one profile row for each entry of
 * res/raw/servers.json. loadServers and loadProfile each open the database, read rows with a
 * cursor, close both, and return newly built Server or VpnProfile objects. Each server's UUID is
 * the key for loading its profile.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;

import com.utilityapps.flashvpn.R;

import com.utilityapps.flashvpn.model.Server;
import com.utilityapps.flashvpn.model.ServerIcon;

import java.util.ArrayList;
import java.util.Scanner;
import java.util.UUID;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import org.strongswan.android.data.VpnProfile;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.strongswan.android.data.VpnType;

public class DatabaseHelper extends SQLiteOpenHelper {


		public static final String DEFAULT_SERVER_ICON = ServerIcon.US.name ();

		/**
		 * Reads the servers that onCreate ships with.
		 */
		private final Context context;

		/**
		 * "vpn" is the database name and 1 is the schema version; opening a database stored with a
		 * lower version runs onUpgrade.
		 */
		public DatabaseHelper (Context context) {

				super ( context, "vpn", null, 1 );
				// SQLCipher's native libraries must be loaded before any database is opened, so
				// this runs ahead of every later getReadableDatabase call.
				SQLiteDatabase.loadLibs (context);
				this.context = context;
		}

		@Override
		public void onCreate (SQLiteDatabase db) {

				db.execSQL(
						"CREATE TABLE servers" +
								"(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
								"_uuid TEXT UNIQUE," +
								"is_free INTEGER," +
								"name TEXT," +
								"gateway TEXT," +
								"username TEXT," +
								"password TEXT," +
								"image TEXT," +
								"speed TEXT," +
								"downloadSpeed TEXT," +
								"uploadSpeed TEXT," +
								"signal INTEGER)" );

				// name, gateway and vpn_type are NOT NULL, so every profile insert must supply all
				// three.
				db.execSQL(
						"CREATE TABLE vpn_profiles" +
								"(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
								"_uuid TEXT UNIQUE," +
								"name TEXT NOT NULL," +
								"gateway TEXT NOT NULL," +
								"vpn_type TEXT NOT NULL," +
								"username TEXT," +
								"password TEXT," +
								"certificate TEXT," +
								"selected_apps INTEGER," +
								"flags INTEGER)" );

				insertServers ( db );
		}

		/**
		 * Writes the servers of res/raw/servers.json, each with a VPN profile under its UUID.
		 */
		private void insertServers (SQLiteDatabase db) {

				Scanner scanner = new Scanner ( context.getResources ().openRawResource ( R.raw.servers ), "UTF-8" );
				try {
						// The "\\A" delimiter matches only the start of input, so next() returns
						// the whole file as one token; an empty file makes next() throw
						// NoSuchElementException.
						JSONArray servers = new JSONArray ( scanner.useDelimiter ( "\\A" ).next () );
						for (int i = 0; i < servers.length (); i++) {
								JSONObject server = servers.getJSONObject ( i );
								// Any missing key makes getString or getInt throw JSONException;
								// for example, "free": 1 stores is_free = 1, so loadServers(true)
								// returns that server.
								db.execSQL ( "INSERT INTO servers (_uuid, is_free, name, gateway, image, speed, downloadSpeed, uploadSpeed, signal) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
										new Object[] { server.getString ( "uuid" ), server.getInt ( "free" ), server.getString ( "name" ),
												server.getString ( "gateway" ), server.getString ( "image" ), server.getString ( "speed" ),
												server.getString ( "downloadSpeed" ), server.getString ( "uploadSpeed" ), server.getInt ( "signal" ) } );
								// The profile copies the server's uuid, name and gateway and gets
								// type "ikev2-eap"; a uuid repeated in the JSON violates UNIQUE
								// and the insert throws.
								db.execSQL ( "INSERT INTO vpn_profiles (_uuid, name, gateway, vpn_type) VALUES (?, ?, ?, ?)",
										new Object[] { server.getString ( "uuid" ), server.getString ( "name" ), server.getString ( "gateway" ),
												"ikev2-eap" } );
						}
				} catch (JSONException e) {
						throw new IllegalStateException ( "res/raw/servers.json is malformed", e );
				} finally {
						scanner.close ();
				}
		}

		@Override
		public void onUpgrade (SQLiteDatabase db, int oldVersion, int newVersion) {

				// Every stored row is discarded, and insertServers is not called here, so both
				// tables are empty after an upgrade.
				db.execSQL ( "DROP TABLE IF EXISTS servers" );
				db.execSQL ( "DROP TABLE IF EXISTS vpn_profiles" );

				db.execSQL(
						"CREATE TABLE servers" +
								"(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
								"_uuid TEXT UNIQUE," +
								"is_free INTEGER," +
								"name TEXT," +
								"gateway TEXT," +
								"username TEXT," +
								"password TEXT," +
								"image TEXT," +
								"speed TEXT," +
								"downloadSpeed TEXT," +
								"uploadSpeed TEXT," +
								"signal INTEGER)" );

				db.execSQL(
						"CREATE TABLE vpn_profiles" +
								"(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
								"_uuid TEXT UNIQUE," +
								"name TEXT NOT NULL," +
								"gateway TEXT NOT NULL," +
								"vpn_type TEXT NOT NULL," +
								"username TEXT," +
								"password TEXT," +
								"certificate TEXT," +
								"selected_apps INTEGER," +
								"flags INTEGER)" );
		}

		/**
		 * Returns the rows whose is_free is 1 when isFree is true, or 0 when it is false; a row
		 * with any other value matches neither.
		 */
		public ArrayList< Server > loadServers (boolean isFree) {

				SQLiteDatabase db = getReadableDatabase ( "YOUR_DATABASE_KEY" );

				ArrayList< Server > list = new ArrayList< > ();
				// The boolean is written into the query as a literal, so loadServers(false) runs
				// "... WHERE is_free = 0".
				Cursor cursor = db.rawQuery ( "SELECT * FROM servers WHERE is_free = " + (isFree ? 1 : 0), null );
				// On an empty cursor, isAfterLast is already true here, so the loop never runs and
				// an empty list is returned.
				cursor.moveToFirst ();

				while (!cursor.isAfterLast ()) {
						Server server = new Server ();
						server.setUuid ( UUID.fromString ( cursor.getString ( cursor.getColumnIndex ( "_uuid" ) ) ) );
						// Only the stored value 1 counts as free; any other integer maps to false.
						server.setFree ( cursor.getInt ( cursor.getColumnIndex ( "is_free" ) ) == 1 );
						server.setName ( cursor.getString ( cursor.getColumnIndex ( "name" ) ) );
						server.setServer ( cursor.getString ( cursor.getColumnIndex ( "gateway" ) ) );
						server.setUserName ( cursor.getString ( cursor.getColumnIndex ( "username" ) ) );
						server.setPass ( cursor.getString ( cursor.getColumnIndex ( "password" ) ) );
						server.setImage ( cursor.getString ( cursor.getColumnIndex ( "image" ) ) );

						server.setHiz ( cursor.getString ( cursor.getColumnIndex ( "speed" ) ) );
						server.setDownloadSpeed ( cursor.getString ( cursor.getColumnIndex ( "downloadSpeed" ) ) );
						server.setUploadSpeed ( cursor.getString ( cursor.getColumnIndex ( "uploadSpeed" ) ) );

						server.setSignal ( cursor.getInt ( cursor.getColumnIndex ( "signal" ) ) );
						list.add ( server );
						cursor.moveToNext ();
				}
				cursor.close ();
				// Each call opens and closes its own database handle, so the returned objects do
				// not rely on the cursor or database staying open.
				db.close ();
				return list;
		}

		/**
		 * Never returns null: when no row has this UUID, the new VpnProfile comes back with none
		 * of its fields set from the database.
		 */
		public VpnProfile loadProfile (UUID uuid) {

				SQLiteDatabase db = getReadableDatabase ("YOUR_DATABASE_KEY");
				VpnProfile profile = new VpnProfile ();
				// The UUID's string form, for example "123e4567-e89b-12d3-a456-426614174000", is
				// placed between single quotes; because _uuid is UNIQUE, at most one row matches.
				Cursor cursor = db.rawQuery ( "SELECT * FROM vpn_profiles WHERE _uuid= '" + uuid.toString () + "'", null );
				if (cursor.moveToFirst ()) {
						profile.setId ( cursor.getLong ( cursor.getColumnIndex ( "_id" ) ) );
						profile.setUUID ( UUID.fromString ( cursor.getString ( cursor.getColumnIndex ( "_uuid" ) ) ) );
						profile.setName ( cursor.getString ( cursor.getColumnIndex ( "name" ) ) );
						profile.setGateway ( cursor.getString ( cursor.getColumnIndex ( "gateway" ) ) );
						profile.setVpnType ( VpnType.fromIdentifier ( cursor.getString ( cursor.getColumnIndex ( "vpn_type" ) ) ) );
						profile.setUsername ( cursor.getString ( cursor.getColumnIndex ( "username" ) ) );
						profile.setPassword ( cursor.getString ( cursor.getColumnIndex ( "password" ) ) );
						profile.setCertificateAlias( cursor.getString ( cursor.getColumnIndex ( "certificate" ) ) );
						profile.setSelectedAppsHandling ( cursor.getInt ( cursor.getColumnIndex ( "selected_apps" ) ) );
						profile.setFlags ( cursor.getInt ( cursor.getColumnIndex ( "flags" ) ) );
				}
				cursor.close ();
				db.close ();
				return profile;
		}
}
