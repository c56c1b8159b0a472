/*
 * Routes a two-character MathType code to one of four question generators and copies that
 * generator's results into its own public fields. The first digit picks the generator (1 clsAdd, 2
 * clsSubstraction, 3 clsMultiply, 4 clsDivision), and the second digit is passed on as the level
 * string. Each generator instance lives as long as this object, so its own counters carry over
 * between calls. A code that matches none of the twelve branches leaves every field, QuestionNo
 * included, unchanged.
 */
package com.caldero.maths;

import android.util.Log;

public class clsMath {

	public String txtQuestion;
	public String AnsValue;
	/**
	 * Assigned the generator's array reference, not a copy; clsAdd and clsDivision refill that
	 * same array on later calls, so references taken earlier change too.
	 */
	public int[] Ans = new int[4];
	public int Value1, Value2;
	public int AnsNo;

	/**
	 * Counts the questions served through this object across all operations; each generator also
	 * keeps its own QuestionNo.
	 */
	public int QuestionNo = 0;
	public int TotalQuestions = 20;
    public int AdLoadingAtNo=15;

	public  int AnsCorrect=0;
	public  int AnsWrong=0;


	public String MathType;

	clsAdd cAdd = new clsAdd();
	clsSubstraction cSub = new clsSubstraction();
	clsMultiply cMul = new clsMultiply();
	clsDivision cDiv = new clsDivision();

	public void generateQuestion(String _MathType) {


        Log.e("Check Type :",_MathType);

		MathType = _MathType;

		// Each branch copies the same six fields and bumps QuestionNo; a new operation needs the
		// same copies, or the caller reads values left over from the previous question.
		if ("11".equals(MathType)) {
			cAdd.generateQuestion("1");

			txtQuestion = cAdd.txtQuestion;
			Value1 = cAdd.Value1;
			Value2 = cAdd.Value2;
			Ans = cAdd.Ans;
			QuestionNo++;
			AnsValue=cAdd.AnsValue;
			AnsNo=cAdd.AnsNo;
		}
		if ("12".equals(MathType)) {
			cAdd.generateQuestion("2");

			txtQuestion = cAdd.txtQuestion;
			Value1 = cAdd.Value1;
			Value2 = cAdd.Value2;
			Ans = cAdd.Ans;
			QuestionNo++;
			AnsValue=cAdd.AnsValue;
			AnsNo=cAdd.AnsNo;

		}

		if ("13".equals(MathType)) {
			cAdd.generateQuestion("3");
			txtQuestion = cAdd.txtQuestion;
			Value1 = cAdd.Value1;
			Value2 = cAdd.Value2;
			Ans = cAdd.Ans;
			QuestionNo++;
			AnsValue=cAdd.AnsValue;
			AnsNo=cAdd.AnsNo;
		}

		if ("21".equals(MathType)) {
			cSub.generateQuestion("1");
			txtQuestion = cSub.txtQuestion;
			Value1 = cSub.Value1;
			Value2 = cSub.Value2;
			Ans = cSub.Ans;
			QuestionNo++;
			AnsValue=cSub.AnsValue;
			AnsNo=cSub.AnsNo;
		}
		if ("22".equals(MathType)) {
			cSub.generateQuestion("2");
			txtQuestion = cSub.txtQuestion;
			Value1 = cSub.Value1;
			Value2 = cSub.Value2;
			Ans = cSub.Ans;
			QuestionNo++;
			AnsValue=cSub.AnsValue;
			AnsNo=cSub.AnsNo;
		}

		if ("23".equals(MathType)) {
			cSub.generateQuestion("3");
			txtQuestion = cSub.txtQuestion;
			Value1 = cSub.Value1;
			Value2 = cSub.Value2;
			Ans = cSub.Ans;
			QuestionNo++;
			AnsValue=cSub.AnsValue;
			AnsNo=cSub.AnsNo;
		}

		if ("31".equals(MathType)) {
			cMul.generateQuestion("1");
			txtQuestion = cMul.txtQuestion;
			Value1 = cMul.Value1;
			Value2 = cMul.Value2;
			Ans = cMul.Ans;
			QuestionNo++;
			AnsValue=cMul.AnsValue;
			AnsNo=cMul.AnsNo;
		}

		if ("32".equals(MathType)) {
			cMul.generateQuestion("2");
			txtQuestion = cMul.txtQuestion;
			Value1 = cMul.Value1;
			Value2 = cMul.Value2;
			Ans = cMul.Ans;
			QuestionNo++;
			AnsValue=cMul.AnsValue;
			AnsNo=cMul.AnsNo;
		}

		if ("33".equals(MathType)) {
			cMul.generateQuestion("3");
			txtQuestion = cMul.txtQuestion;
			Value1 = cMul.Value1;
			Value2 = cMul.Value2;
			Ans = cMul.Ans;
			QuestionNo++;
			AnsValue=cMul.AnsValue;
			AnsNo=cMul.AnsNo;
		}

		if ("41".equals(MathType)) {
			cDiv.generateQuestion("1");
			txtQuestion = cDiv.txtQuestion;
			Value1 = cDiv.Value1;
			Value2 = cDiv.Value2;
			Ans = cDiv.Ans;
			QuestionNo++;
			AnsValue=cDiv.AnsValue;
			AnsNo=cDiv.AnsNo;
		}

		if ("42".equals(MathType)) {
			cDiv.generateQuestion("2");
			txtQuestion = cDiv.txtQuestion;
			Value1 = cDiv.Value1;
			Value2 = cDiv.Value2;
			Ans = cDiv.Ans;
			QuestionNo++;
			AnsValue=cDiv.AnsValue;
			AnsNo=cDiv.AnsNo;
		}

		if ("43".equals(MathType)) {
			cDiv.generateQuestion("3");
			txtQuestion = cDiv.txtQuestion;
			Value1 = cDiv.Value1;
			Value2 = cDiv.Value2;
			Ans = cDiv.Ans;
			QuestionNo++;
			AnsValue=cDiv.AnsValue;
			AnsNo=cDiv.AnsNo;
		}
	}

}
