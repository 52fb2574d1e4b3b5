package com.belsatra.weixiao15748.model.dao;

/**
 * Subclasses share the one process-wide DatabaseManager through this field.
 */
public class BaseDao {
    protected DatabaseManager dbManager = DatabaseManager.getInstance();
}
