package com.jalvelix.hope.api.model;

import java.io.Serializable;

/**
 * A comment on a goal item.
 */
public class GoalComment implements Serializable {
}
