/*
 * Turns a JSON array string into Course objects, one per array element, through a lazily created
 * shared parser.
 */
package com.prisalor.golfcourse;

import com.prisalor.golfcourse.model.Course;
import com.prisalor.utils.JsonParserUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GolfCourseJsonParser {

    private static GolfCourseJsonParser parser;

    /**
     * Creates the single instance on the first call and returns that same object afterward.
     */
    public static GolfCourseJsonParser getInstance() {
        if (parser == null) {
            parser = new GolfCourseJsonParser();
        }
        return parser;
    }


    /**
     * For an array of two objects, the list holds two Courses with id, name and thumbnail read
     * from those keys. If an element fails, the courses parsed before it are still returned.
     */
    public List<Course> parseCourseList(String dataToParse) {
        List<Course> courseList = new ArrayList<Course>();
        try {
            JSONArray courseArray = new JSONArray(dataToParse);
            for (int i = 0; i < courseArray.length(); i++) {
                Course newCourse = new Course();
                JSONObject courseObj = courseArray.getJSONObject(i);

                newCourse.id = JsonParserUtils.getIntValue(courseObj, "id");
                newCourse.name = JsonParserUtils.getValue(courseObj, "name");
                newCourse.thumbUrl = JsonParserUtils.getValue(courseObj, "thumbnail");

                // The holes value is read as a string and handed to Course for its own parsing.
                String holeJsonStr = JsonParserUtils.getValue(courseObj, "holes");
                newCourse.setHoleList(holeJsonStr);

                courseList.add(newCourse);
            }
        } catch (final JSONException e) {
            e.printStackTrace();
        }
        return courseList;
    }

}
