package fileloader;

import java.io.File;

import k3.h;
import k3.j_2;

import m3.v_2;

public class FileLoaderFactory implements j_2 {
    @Override
    public v_2 b(Object model, int width, int height, h options) {
        // Always wraps the model. A model that is not a File throws ClassCastException here.
        return new FileFetcher((File) model);
    }

    @Override
    public boolean a(Object model, h options) {
        // the cast rejects anything that is not a File
        File file = (File) model;
        // Every File is accepted, whatever the options hold.
        return true;
    }
}
