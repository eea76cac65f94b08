/*
 * Stand-in for the vivo union SDK's signed-in user session.
 */
package com.vivo.unionsdk.session;

public class UserSession {
}
