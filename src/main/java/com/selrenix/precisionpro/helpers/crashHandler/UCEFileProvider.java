package com.selrenix.precisionpro.helpers.crashHandler;

import z.b_2;

/**
 * Adds no members of its own; all behavior comes from b_2.
 */
public final class UCEFileProvider extends b_2 {}
