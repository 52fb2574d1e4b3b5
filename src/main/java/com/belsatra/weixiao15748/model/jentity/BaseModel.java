package com.belsatra.weixiao15748.model.jentity;

import java.io.Serializable;

/**
 * Base of the entities passed in Intents.
 */
public class BaseModel implements Serializable {
}
