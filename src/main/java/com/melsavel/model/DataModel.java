package com.melsavel.model;

import java.util.List;

/**
 * Interface of a data model whose fields are addressed by name.
 * 
 */
public interface DataModel
{
  /**
   * Returns the value of the data field identified by <code>dataField</code> in the data model.
   * @param dataField the identifier of the field
   * @return the value of the field
   */
  String getValue(String dataField);

  /**
   * Sets the value of a data field from the given range of values.
   * @param dataField the identifier of the field
   * @param range the values
   */
  String setValue(String dataField, List<String> range);

  /**
   * Checks whether the <code>value</code> is contained in the data model in the field
   * <code>field</code>.
   * @param value the value to search for
   * @param field the identifier of the field, where the value may exist
   * @return true if the value is contained into the given field in the data model
   */
  boolean containsValue(Object value, String field);
}
