/*
 * ORMLite-mapped record of a signed-in user: login data (mail, tokens, authentication type, user
 * id), a personal-info flag, profile fields stored under explicit column names, and the token end
 * date kept as formatted text. It implements DatabaseObject by returning its generated UUID as the
 * database id and by building a field-by-field copy. clone delegates to copy, so both calls give
 * the same result.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.Date;
import java.util.UUID;

public class UserDataBaseObject implements DatabaseObject {

    public static final String FIRST_NAME__COLUMN_NAME = "FirstName";
    public static final String BIRTHDATE__COLUMN_NAME = "Birthdate";
    public static final String ADDRESS__COLUMN_NAME = "Address";
    public static final String CITY__COLUMN_NAME = "City";
    public static final String CLIENT_ID__COLUMN_NAME = "ClientId";
    public static final String PHONE__COLUMN_NAME = "Phone";
    public static final String LANGUAGE_CODE__COLUMN_NAME = "LanguageCode";
    public static final String IS_EDITABLE__COLUMN_NAME = "IsEditable";
    public static final String LAST_NAME__COLUMN_NAME = "LastName";
    private static final String VALID_TOKEN_DATE__COLUMN_NAME = "EndDateToken";

    /**
     * ORMLite fills this with a random UUID when the row is created, so an object that has not
     * been inserted yet has a null id.
     */
    @DatabaseField(generatedId = true, dataType = DataType.UUID)
    public UUID id;

    @DatabaseField
    public String userMail;
    @DatabaseField
    public String refreshToken;
    @DatabaseField
    public String token;
    @DatabaseField
    public boolean hasPersonalInfos;
    /**
     * The column default is the string "-1", not a number, because userId is stored as text.
     */
    @DatabaseField(defaultValue = "-1")
    public String userId;

    /**
     * Stored as a plain integer column; its values are set by callers and not checked here.
     */
    @DatabaseField(dataType = DataType.INTEGER)
    public int authenticationType;

    @DatabaseField(columnName = ADDRESS__COLUMN_NAME)
    public String address;
    @DatabaseField(columnName = BIRTHDATE__COLUMN_NAME)
    public String birthdate;
    @DatabaseField(columnName = CITY__COLUMN_NAME)
    public String city;
    @DatabaseField(columnName = CLIENT_ID__COLUMN_NAME)
    public String clientId;
    @DatabaseField(columnName = FIRST_NAME__COLUMN_NAME)
    public String firstName;
    @DatabaseField(columnName = LANGUAGE_CODE__COLUMN_NAME)
    public String languageCode;
    @DatabaseField(columnName = LAST_NAME__COLUMN_NAME)
    public String lastName;
    /**
     * BOOLEAN_INTEGER stores the flag as 0 or 1 rather than as a boolean literal.
     */
    @DatabaseField(columnName = IS_EDITABLE__COLUMN_NAME, dataType = DataType.BOOLEAN_INTEGER)
    public boolean isEditable;
    @DatabaseField(columnName = PHONE__COLUMN_NAME)
    public String phone;

    /**
     * Stored as text in the pattern yyyy-MM-dd'T'HH:mm:ssZ with a numeric zone offset.
     * Milliseconds are not part of the pattern, so they are lost when the value is saved and read
     * back.
     */
    @DatabaseField(columnName = "EndDateToken", dataType = DataType.DATE_STRING, format="yyyy-MM-dd'T'HH:mm:ssZ")
    public Date endDateToken;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copy();
    }

    @Override
    public UUID getDatabaseId() {
        return id;
    }

    @Override
    public DatabaseObject copy() throws CloneNotSupportedException {
        super.clone();
        UserDataBaseObject newObject = new UserDataBaseObject();
        newObject.id = this.id;
        newObject.userMail = this.userMail;
        newObject.refreshToken = this.refreshToken;
        newObject.token = this.token;
        newObject.userId = this.userId;
        newObject.hasPersonalInfos = this.hasPersonalInfos;
        newObject.authenticationType = this.authenticationType;
        newObject.address = this.address;
        newObject.birthdate = this.birthdate;
        newObject.city = this.city;
        newObject.clientId = this.clientId;
        newObject.firstName = this.firstName;
        newObject.languageCode = this.languageCode;
        newObject.lastName = this.lastName;
        newObject.isEditable = this.isEditable;
        newObject.phone = this.phone;
        // The Date is mutable, so the copy gets its own instance. Changing the copy's date then
        // leaves the original unchanged. The String fields can be shared because strings are
        // immutable.
        newObject.endDateToken = this.endDateToken == null ? null : new Date(this.endDateToken.getTime());
        return newObject;
    }
}
