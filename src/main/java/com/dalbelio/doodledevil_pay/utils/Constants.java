package com.dalbelio.doodledevil_pay.utils;

/**
 * Shared by the game's classes; it holds no member of its own.
 */
public interface Constants {
}
