package com.zenmelin.entity;

import java.io.Serializable;

/**
 * A live course as the live screens pass it on: its details are in entity.
 */
public class LiveEntity implements Serializable {

    private EntityLive entity;

    public EntityLive getEntity() {
        return entity;
    }
}
