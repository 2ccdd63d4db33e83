/*
 * Combines a User, a School, a set of classes and two Student lists into one object, and toString
 * prints all five through their getters.
 */
package com.jalvatro.huanke.data.bean;

import com.jalvatro.huanke.data.RowData;

import java.util.List;

import lombok.Data;

@Data
public class ClassRoomIndex {

    private User user;
    private School school;
    /**
     * Classes are wrapped in the generic RowData type rather than held in a plain list like the
     * two student lists.
     */
    private RowData<Classes> classes;
    private List<Student> last_return_students;
    private List<Student> rank;

    @Override
    public String toString() {
        return "ClassRoomIndex(user=" + getUser() + ", school=" + getSchool() + ", classes=" + getClasses() + ", last_return_students=" + getLast_return_students() + ", rank=" + getRank() + ")";
    }
}
