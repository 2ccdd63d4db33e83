// The stand-in server for the app's backend: the homework endpoints of the app's ClassRoomService.
package com.jalvatro.huanke.backend;

/**
 * Homework, returns, scores and discussions (the /app/member/teacher/ homework paths of ClassRoomService).
 * Register endpoints in the constructor with get(path, function) or post(...).
 */
final class HomeworkHandler extends Handler {
}
