/*
 * Lombok data holder for an album's detail: the album row, its Midi list, an optional school and a
 * permission level.
 */
package com.jalvatro.huanke.data.bean;

import java.util.List;

import lombok.Data;

/**
 * Desction:乐谱详情
 */
@Data
public class MidiAlbumDetail{
    private MidiAlbum row;
    private List<Midi> lists;
    private School school;//该乐谱如果已到店长的某所学校，详情中含有该学校的信息
    private int permission;//1普通、2店长（某个学校）、3总店长
}
