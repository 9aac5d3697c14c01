/*
 * Manifest-level metadata that adds a schema name and schema version to the inherited Metadata
 * fields. Manifest attaches it through setManifestMetadata. Cloning and deepEquals reuse
 * Metadata's innerClone and innerDeepEquals for the inherited part, then handle the two strings.
 */
package com.melsavel.model;

public class ManifestMetadata extends Metadata {

	private String schema;
	private String schemaVersion;
	
	public void setSchema(String schema) {
		Object oldValue = this.schema;
		this.schema = schema;
		firePropertyChange(this, "schema", oldValue, this.schema);		
	}

	public String getSchema() { return schema; }

	public void setSchemaVersion(String schemaVersion) {
		Object oldValue = this.schemaVersion;
		this.schemaVersion = schemaVersion;
		firePropertyChange(this, "schemaVersion", oldValue, this.schemaVersion);		
	}

	public String getSchemaVersion() { return schemaVersion; }
	
	@Override
	public Manifest getParentManifest() {
		// Casts the parent, which Manifest sets when the metadata is attached. A parent that is
		// not a Manifest throws ClassCastException.
		return (Manifest)getParent();
	}
	
	// Static constructors
	
	public static ManifestMetadata getScormConformant() {
		// Built through the setters, but the new object is detached, so no events fire.
		ManifestMetadata mm = new ManifestMetadata();
		mm.setSchema("ADL SCORM");
		mm.setSchemaVersion("CAM 1.3");
		return mm;
	}
	
	@Override
	public ManifestMetadata clone() throws CloneNotSupportedException {
		ManifestMetadata m;
		m = new ManifestMetadata();
		// The clone gets no parent here. Manifest.clone sets it after copying.
		innerClone(m, this);
		m.schema = this.schema;
		m.schemaVersion = this.schemaVersion;

		return m;
	}

	@Override
	public boolean deepEquals(Object obj) {
		if (obj == null)
			return false;
		if (obj instanceof ManifestMetadata) {
			ManifestMetadata o = (ManifestMetadata)obj;
			// Requires a ManifestMetadata, so a plain Metadata never equals an instance of this
			// class from this side.
			if (innerDeepEquals(this, o) &&
					deepEquals(schema, o.schema) &&
					deepEquals(schemaVersion, o.schemaVersion))
				return true;
			
		}
		return false;
	}
}
