/*
 * One-method callback that ApiRequest uses for both replies and errors.
 */
package com.brisalia.jhanak.SimpleClasses;

/**
 * Receives the text of an API reply.
 */
public interface Callback {
    void Responce(String resp);
}
