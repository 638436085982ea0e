/*
 * Plain holder of four mutable strings for one galerie entry.
 */
package com.cm.help.data

class DataGalerie(var galerieName: String,
                   var galerieDescription: String,
                   var galerieURL: String,
                   var imageURL: String
)
