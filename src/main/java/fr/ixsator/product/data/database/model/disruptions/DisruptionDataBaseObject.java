/*
 * ORMLite mapping for the "disruption" table, one row per disruption. It holds numeric type,
 * severity and internal ids, a major flag, text fields, four date-time columns stored as formatted
 * strings, and the affected lines, affected providers and publisher stored as Java-serialized
 * blobs. It implements DatabaseObject with the UUID key as database id. copy builds a shallow
 * copy, and clone delegates to it.
 */
package fr.ixsator.product.data.database.model.disruptions;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.domain.model.disruptions.AffectedLine;
import fr.ixsator.product.domain.model.disruptions.Network;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

@DatabaseTable(tableName = "disruption")
public class DisruptionDataBaseObject implements DatabaseObject {

    /**
     * The Java field is id, but this constant is the primary-key column name, so queries by key
     * use "id".
     */
    private static final String DISRUPTION_DETAILS__COLUMN_NAME = "id";
    /**
     * Public, unlike the other column names here, so code outside the class can use it to build
     * queries on internalId.
     */
    public static final String INTERNAL_ID__COLUMN_NAME = "internalId";
    private static final String TYPE_ID__COLUMN_NAME = "typeId";
    private static final String SEVERITY__COLUMN_NAME = "severity";
    private static final String SEVERITY_ID__COLUMN_NAME = "severityId";
    private static final String IS_MAJOR__COLUMN_NAME = "isMajor";
    private static final String AFFECTED_LINES__COLUMN_NAME = "affectedLineList";
    private static final String PUBLISHER__COLUMN_NAME = "publisher";
    private static final String AFFECTED_PROVIDERS__COLUMN_NAME = "affectedProviders";
    private static final String EFFECTIVE_END_DATE__COLUMN_NAME = "effectiveEndDate";
    private static final String EFFECTIVE_START_DATE__COLUMN_NAME = "effectiveStartDate";
    private static final String PUBLICATION_END_DATE__COLUMN_NAME = "publicationEndDate";
    private static final String PUBLICATION_START_DATE__COLUMN_NAME = "publicationStartDate";
    private static final String DESCRIPTION__COLUMN_NAME = "description";
    private static final String DISRUPTION_TITLE__COLUMN_NAME = "title";

    private static final String DISRUPTION_ARRACHMENTS = "disruptionAttachments";
    private static final String DISRUPTION_EFFECTS__COLUMN_NAME = "disruptionEffects";

    private static final String IS_MAJOR_DEFAULT_VALUE = "false";

    /**
     * id = true: the key is assigned by the caller before insert, not generated by ORMLite.
     */
    @DatabaseField(columnName = DISRUPTION_DETAILS__COLUMN_NAME, dataType = DataType.UUID, id = true)
    public UUID id;

    @DatabaseField(columnName = TYPE_ID__COLUMN_NAME, dataType = DataType.INTEGER)
    public int typeId;

    @DatabaseField(columnName = INTERNAL_ID__COLUMN_NAME, dataType = DataType.INTEGER)
    public int internalId;

    @DatabaseField(columnName = SEVERITY__COLUMN_NAME, dataType = DataType.STRING)
    public String severity;

    @DatabaseField(columnName = SEVERITY_ID__COLUMN_NAME, dataType = DataType.INTEGER)
    public int severityId;

    /**
     * The column default is false, so rows inserted without this column set read back as not
     * major.
     */
    @DatabaseField(columnName = IS_MAJOR__COLUMN_NAME, defaultValue = IS_MAJOR_DEFAULT_VALUE)
    public boolean isMajor;

    /**
     * SERIALIZABLE writes the whole list through Java serialization into a single blob.
     * AffectedLine must therefore be serializable, and changing its class shape can make stored
     * rows unreadable. The list cannot be queried column by column.
     */
    @DatabaseField(columnName = AFFECTED_LINES__COLUMN_NAME, dataType = DataType.SERIALIZABLE)
    public ArrayList<AffectedLine> affectedLineList;

    /**
     * Same blob storage as affectedLineList, so Network must be serializable too.
     */
    @DatabaseField(columnName = AFFECTED_PROVIDERS__COLUMN_NAME, dataType = DataType.SERIALIZABLE)
    public ArrayList<Network> affectedProviders;

    /**
     * A single serialized Network blob. It shares the class-compatibility constraint of the two
     * lists above.
     */
    @DatabaseField(columnName = PUBLISHER__COLUMN_NAME, dataType = DataType.SERIALIZABLE)
    public Network publisher;

    /**
     * All four dates use the pattern yyyy-MM-dd'T'HH:mm:ssZ, so they are stored to whole seconds
     * with a numeric offset, and milliseconds are dropped on save.
     */
    @DatabaseField(columnName = EFFECTIVE_START_DATE__COLUMN_NAME, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    public Date effectiveStartDate;

    @DatabaseField(columnName = EFFECTIVE_END_DATE__COLUMN_NAME, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    public Date effectiveEndDate;

    @DatabaseField(columnName = PUBLICATION_START_DATE__COLUMN_NAME, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    public Date publicationStartDate;

    @DatabaseField(columnName = PUBLICATION_END_DATE__COLUMN_NAME, dataType = DataType.DATE_STRING, format = "yyyy-MM-dd'T'HH:mm:ssZ")
    public Date publicationEndDate;

    @DatabaseField(columnName = DESCRIPTION__COLUMN_NAME, dataType = DataType.STRING)
    public String description;

    @DatabaseField(columnName = DISRUPTION_TITLE__COLUMN_NAME, dataType = DataType.STRING)
    public String title;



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
        // Every persisted field is copied by reference. The two lists, publisher and the four Date
        // objects are shared with the original, so changing them through the copy also changes
        // this object.
        DisruptionDataBaseObject newObject = new DisruptionDataBaseObject();
        newObject.id = this.id;
        newObject.affectedLineList = this.affectedLineList;
        newObject.affectedProviders = this.affectedProviders;
        newObject.description = this.description;
        newObject.effectiveEndDate = this.effectiveEndDate;
        newObject.effectiveStartDate = this.effectiveStartDate;
        newObject.internalId = this.internalId;
        newObject.isMajor = this.isMajor;
        newObject.publicationStartDate = this.publicationStartDate;
        newObject.publicationEndDate = this.publicationEndDate;
        newObject.publisher = this.publisher;
        newObject.title = this.title;
        newObject.severity = this.severity;
        newObject.severityId = this.severityId;
        newObject.typeId = this.typeId;

        return newObject;
    }
}
