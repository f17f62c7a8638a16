package com.selrenix.precisionpro.helpers.crashHandler;

import androidx.core.content.FileProvider;

/**
 * Adds no members of its own; all behavior comes from FileProvider.
 */
public final class UCEFileProvider extends FileProvider {}
