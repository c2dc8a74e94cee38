package com.dalvobex.data.model;

/**
 * One attribute of an ordered project; nothing reads its values.
 */
public class ProjectDataAttributes {
}
