package com.zenmelin.entity;

/**
 * Every answer of the server: whether it succeeded, its message, and its data.
 */
public class PublicEntity {

    private boolean success;
    private String message;
    private EntityPublic entity;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public EntityPublic getEntity() {
        return entity;
    }
}
